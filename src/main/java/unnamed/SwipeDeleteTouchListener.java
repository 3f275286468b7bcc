/*
 * Drives swipe-to-reveal-delete on a ListView. Touches read and write SwipeDeleteHelper's shared
 * state (down point, touched row, swipe state, open row) and fall back to a ListSwipeTouchHandler.
 * A down picks the row under the finger. A move past the touch slop decides between sliding that
 * row right and letting the list scroll. An up either closes the row or leaves it open with a
 * clickable delete view. While a row is open, the next down either starts a delete tap on its
 * delete view or closes the row.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ListView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwipeDeleteTouchListener implements View.OnTouchListener {

   /**
    * Holds all swipe state between events. This listener writes its fields directly, so both must
    * agree on what each field means.
    */
   public final SwipeDeleteHelper controller;
   /**
    * Receives every event the swipe logic does not consume, and every event while
    * helper.isScrolling is false.
    */
   public final ListSwipeTouchHandler delegate;

  public SwipeDeleteTouchListener(SwipeDeleteHelper controller, ListSwipeTouchHandler delegate) {
        this.controller = controller;
        this.delegate = delegate;
    }

   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      event.getClass();

      SwipeDeleteHelper helper = this.controller;
      ListView listView = helper.listView;
      boolean scrolling = helper.isScrolling;
      boolean handled = false;

      // With isScrolling false, the swipe logic is skipped entirely and the helper state is left
      // untouched.
      if (!scrolling) {
         return this.delegate.onTouchEvent(event);
      }

      int action = event.getActionMasked();

      switch (action) {
         case MotionEvent.ACTION_DOWN: {
            helper.downX = event.getX();
            helper.downY = event.getY();
            helper.slideOffset = 0.0f;
            helper.swipeState = SwipeState.PENDING;
            helper.isConfirmed = false;
            helper.isDeleting = false;

            TouchedSwipeDeleteRow touched = null;

            int touchedPosition =
                listView.pointToPosition(
                    (int) event.getX(),
                    (int) event.getY());

            // A row counts only if slideAnimator returns a non-null id for its position and the
            // visible child at that position is a SwipeItemView. Child indices are relative to
            // getFirstVisiblePosition.
            if (touchedPosition != -1
                && helper.slideAnimator.invoke(touchedPosition) != null) {

               View child =
                   listView.getChildAt(
                       touchedPosition - listView.getFirstVisiblePosition());

               SwipeItemView row =
                   child instanceof SwipeItemView ? (SwipeItemView) child : null;

               if (row != null) {
                  touched =
                      new TouchedSwipeDeleteRow(
                          touchedPosition,
                          row);
               }
            }

            // With no open row the down is not consumed, so the delegate still sees it. The
            // touched row and its id are kept for the moves that follow.
            if (helper.pendingHolder == null) {
               if (touched == null) {
                  SwipeDeleteHelper.resetState(helper);
               } else {
                  helper.touchedPosition = touched.position;
                  helper.touchedId =
                      (String) helper.slideAnimator.invoke(touched.position);
                  helper.touchedHolder = touched.row;
               }
               break;
            }

            boolean tappedPendingRow =
                touched != null && touched.row == helper.pendingHolder;

            // A down on the open row's delete view only sets isDeleting. The delete itself waits
            // for an up inside the same view.
            if (tappedPendingRow
                && helper.isPointInView(
                       helper.pendingHolder.getLegacyDeleteView(),
                       event.getX(),
                       event.getY())) {

               helper.isDeleting = true;
               handled = true;
               break;
            }

            // Any other down while a row is open closes that row and is consumed, so it does not
            // reach the delegate.
            helper.completeSwipe(true);
            SwipeDeleteHelper.resetState(helper);
            handled = true;
            break;
         }

         case MotionEvent.ACTION_MOVE: {
            SwipeItemView pressed = helper.touchedHolder;
            // Without a touched row the move is left unhandled and goes to the delegate.
            if (pressed == null) {
               break;
            }

            handled = true;

            float dx = event.getX() - helper.downX;
            float dy = event.getY() - helper.downY;

            if (!helper.isConfirmed) {

               SwipeState state = helper.swipeState;

               float touchSlop = helper.touchSlop;

               // API 30+：对 ambiguous gesture 放大 touch slop。
               if (Build.VERSION.SDK_INT >= 30
                   && event.getClassification()
                          == MotionEvent.CLASSIFICATION_AMBIGUOUS_GESTURE) {

                  touchSlop = touchSlop * helper.ambiguousGestureMultiplier;
               }

               switch (state) {
                  case PENDING: {

                     // The state stays pending until the larger of |dx| and |dy| passes the slop.
                     // Only a rightward, mostly horizontal move becomes a swipe: with slop 8, dx
                     // 12 and dy 5 give SWIPE_DELETE, while dx -12 or dy 12 give LIST_SCROLL.
                     if (Math.max(Math.abs(dx), Math.abs(dy))
                         <= touchSlop) {
                        break;
                     }

                     if (dx > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        state = SwipeState.SWIPE_DELETE;
                     } else {
                        state = SwipeState.LIST_SCROLL;
                     }

                     break;
                  }

                  case LIST_SCROLL: {
                     break;
                  }

                  case SWIPE_DELETE: {
                     break;
                  }
               }

               helper.swipeState = state;

               switch (state) {
                  case PENDING: {
                     return this.delegate.onTouchEvent(event);
                  }

                  case LIST_SCROLL: {
                     // Clearing the touched row makes later moves of this gesture skip the swipe
                     // code and go straight to the delegate.
                     helper.touchedPosition = -1;
                     helper.touchedId = null;
                     helper.touchedHolder = null;
                     helper.isConfirmed = false;
                     helper.slideOffset = 0.0f;
                     return this.delegate.onTouchEvent(event);
                  }

                  case SWIPE_DELETE: {
                     helper.isConfirmed = true;
                     helper.setSwiping(true);

                     // A cancel copy of the event makes the list drop its own press and scroll
                     // tracking, because the rest of this gesture is consumed here.
                     MotionEvent cancelEvent = MotionEvent.obtain(event);

                     cancelEvent.setAction(MotionEvent.ACTION_CANCEL);

                     listView.onTouchEvent(cancelEvent);
                     cancelEvent.recycle();

                     listView.setPressed(false);

                     int childCount = listView.getChildCount();
                     for (int i = 0; i < childCount; i++) {
                        View child = listView.getChildAt(i);

                        if (child != null) {
                           child.setPressed(false);
                        }
                     }

                     ViewParent parent = listView.getParent();
                     if (parent != null) {
                        // This stops ancestors from taking the horizontal drag away from the list.
                        parent.requestDisallowInterceptTouchEvent(true);
                     }

                     // Any animation still running on the row's views is cancelled, so the finger
                     // alone sets their position from now on.
                     pressed.getLegacyRemoveItemView()
                         .animate()
                         .cancel();

                     pressed.getLegacySlideLayout()
                         .animate()
                         .cancel();

                     pressed.getLegacySlideLayout()
                         .setAlpha(1.0f);

                     break;
                  }

                  default:
                     throw new NoWhenBranchMatchedException();
               }
            }

            // The offset is measured from the down point and is never negative, so dragging left
            // of it pins the row at 0.
            helper.slideOffset = Math.max(0.0f, dx);

            View removeView = pressed.getLegacyRemoveItemView();

            float width = SwipeDeleteHelper.getSlideWidth(pressed);
            float rubberBandTranslation = helper.slideOffset;

            // Past the slide width the row follows with resistance, up to a fixed limit.
            if (!(rubberBandTranslation < width)) {

               // With width 100, offset 60 is used as it is, offset 400 gives 100 + 300/7 ≈ 142.9,
               // and anything past 800 stops at 100 + 700/7 = 200.
               float maxTranslation =
                   8.0f * width;

               if (rubberBandTranslation <= maxTranslation) {
                  rubberBandTranslation =
                      width + (rubberBandTranslation - width) / 7.0f;
               } else {
                  rubberBandTranslation =
                      width + (maxTranslation - width) / 7.0f;
               }
            }

            removeView.setX(rubberBandTranslation);
            break;
         }

         case MotionEvent.ACTION_UP: {

            if (helper.isDeleting) {
               String pendingId = helper.pendingId;
               SwipeItemView pendingHolder = helper.pendingHolder;

               View deleteButton =
                   pendingHolder != null
                       ? pendingHolder.getLegacyDeleteView()
                       : null;

               boolean insideDelete = false;

               if (deleteButton != null) {
                  insideDelete =
                      helper.isPointInView(
                          deleteButton,
                          event.getX(),
                          event.getY());
               }

               // The delete runs only if the up lands inside the delete view and an id is still
               // pending. isDeleting is cleared and the up is consumed either way.
               if (pendingId != null && insideDelete) {

                  String deletingId = helper.pendingId;
                  if (deletingId != null) {
                     // Closes the row once the delete is done, as DeleteClickListener kind 6 does.
                     helper.dismissPolicy.apply(
                         deletingId,
                         (Function0) () -> {
                            helper.completeSwipe(true);
                            return Unit.INSTANCE;
                         });
                  }
               }

               helper.isDeleting = false;
               handled = true;
               break;
            }

            SwipeItemView pressed = helper.touchedHolder;
            if (pressed == null) {
               break;
            }

            if (helper.isConfirmed) {

               float width = SwipeDeleteHelper.getSlideWidth(pressed);
               float offset = helper.slideOffset;

               // Releasing within a quarter of the slide width closes the row, and any larger
               // offset leaves it open. With width 100, a release at 20 closes it, 60 opens it
               // with a 100 ms animation, and 130 (past the full width) opens it with a 200 ms
               // one.
               if (offset <= width / 4.0f) {

                  SwipeDeleteHelper.animateRemove(pressed);

                  if (helper.pendingHolder == pressed) {
                     helper.pendingHolder = null;
                     helper.pendingId = null;
                  }

                  helper.setSwiping(false);

               } else {

                  // The opened row becomes the pending one, so the next down is checked against
                  // its delete view. Its position is stored as that view's tag.
                  helper.pendingHolder = pressed;
                  helper.pendingId = helper.touchedId;
                  helper.setSwiping(true);

                  pressed.getLegacySlideLayout().setAlpha(1.0f);
                  pressed.getLegacySlideLayout().setClickable(true);

                  pressed.getLegacyDeleteView()
                      .setClickable(true);

                  pressed.getLegacyDeleteView()
                      .setOnClickListener(
                          new DeleteClickListener(
                              6,
                              helper));

                  pressed.getLegacyDeleteView()
                      .setTag(
                          Integer.valueOf(
                              helper.touchedPosition));

                  long duration;

                  if (helper.slideOffset > width) {
                     duration = 200L;
                  } else {
                     duration = 100L;
                  }

                  pressed.getLegacyRemoveItemView()
                      .animate()
                      .x(width)
                      .setDuration(duration)
                      .start();
               }

               // Touch tracking is cleared, but the pending row and id stay set, which keeps the
               // row open across gestures.
               helper.touchedPosition = -1;
               helper.touchedId = null;
               helper.touchedHolder = null;

               helper.swipeState = SwipeState.PENDING;
               helper.isConfirmed = false;
               helper.slideOffset = 0.0f;

               handled = true;
               break;
            }

            // An up without a confirmed swipe is not consumed after the reset, so it reaches the
            // delegate.
            SwipeDeleteHelper.resetState(helper);
            break;
         }

         case MotionEvent.ACTION_CANCEL: {
            // A cancel is consumed only during a swipe or a delete tap. The touched row is handed
            // to animateRemove and the delete tap is dropped.
            handled = helper.isConfirmed || helper.isDeleting;

            SwipeItemView pressed = helper.touchedHolder;
            if (pressed != null) {
               SwipeDeleteHelper.animateRemove(pressed);
            }

            SwipeDeleteHelper.resetState(helper);
            helper.isDeleting = false;
            helper.setSwiping(false);
            break;
         }

         default:
            // Other actions, such as extra pointers, are consumed only during a swipe or a delete
            // tap.
            handled = helper.isConfirmed || helper.isDeleting;
            break;
      }

      return handled || this.delegate.onTouchEvent(event);
   }
}
