/*
 * One Runnable type runs one of several deferred tasks. actionType picks the task, and the class
 * of the target depends on it. Several cases reproduce library callbacks by reading and writing
 * private fields through AppDataBridges: a Media3 flush counter, ProcessLifecycleOwner's pause and
 * stop dispatch, and TextInputServiceAndroid's command processing. Case 3 is a long-running loop
 * that feeds PCM from a ScratchAudioPlayer into an AudioTrack until the player stops. Any
 * throwable from any case leaves run unwrapped.
 */
package unnamed;

import android.media.AudioTrack;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredActionRunnable implements Runnable {
   public final int actionType;
   public final Object target;

   public DeferredActionRunnable(int actionType, Object target) {
      this.actionType = actionType;
      this.target = target;
   }

   @Override
   public final void run() {
      try {
         switch(this.actionType) {
         case 0: {
            // Media3's flush task: one pending flush is done. The counter is private, so it is
            // reached by reflection.
            PlaybackVideoGraphWrapper wrapper = (PlaybackVideoGraphWrapper)this.target;
            // Each run subtracts exactly one from the private pendingFlushCount.
            AppDataBridges.writeHiddenField(wrapper, "pendingFlushCount", (Integer)AppDataBridges.readHiddenField(wrapper, "pendingFlushCount") - 1);
            return;
         }
         case 1: {
            // ProcessLifecycleOwner keeps its counters, flags and registry private: they are
            // reached by reflection under their real names.
            ProcessLifecycleOwner tracker = (ProcessLifecycleOwner)this.target;
            LifecycleRegistry dispatcher = (LifecycleRegistry)AppDataBridges.readHiddenField(tracker, "mRegistry");
            // With no resumed activities, mPauseSent is recorded and ON_PAUSE is dispatched. This
            // comes first because the stop check below requires that flag.
            if ((Integer)AppDataBridges.readHiddenField(tracker, "mResumedCounter") == 0) {
               AppDataBridges.writeHiddenField(tracker, "mPauseSent", true);
               dispatcher.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }

            // ON_STOP is sent only when nothing is started and a pause was already sent. mStopSent
            // is set after the dispatch.
            if ((Integer)AppDataBridges.readHiddenField(tracker, "mStartedCounter") == 0 && (Boolean)AppDataBridges.readHiddenField(tracker, "mPauseSent")) {
               dispatcher.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
               AppDataBridges.writeHiddenField(tracker, "mStopSent", true);
            }

            return;
         }
         case 2:
            ((PendingRunner)this.target).runPending();
            return;
         case 3: {
            ScratchAudioPlayer player = (ScratchAudioPlayer)this.target;

            // Audio loop: runs until the player is released, then frees the track.
            while(true) {
               Throwable failure;
               failed: {
                  AudioChunk clip;
                  String clipKey;
                  boolean playing;
                  try {
                     // The stopped check comes first, so a stopped player leaves the loop and
                     // frees its track.
                     if (player.stopped) {
                        break;
                     }

                     // The chunk, its key and the active flag are read once per pass, so changes
                     // from other threads are picked up on the next iteration.
                     clip = player.currentChunk;
                     clipKey = player.currentUriString;
                     playing = player.active;
                  } catch (Throwable e) {
                     failure = e;
                     break failed;
                  }

                  TimeUnit unit = TimeUnit.MILLISECONDS;
                  try {
                     // Audio is produced only when the player is active, the chunk and key exist,
                     // the chunk matches lastUpdateTime and the key, the player is not stopped,
                     // and there is at least one sample. Otherwise the code below pauses the track
                     // and waits.
                     if (playing && clip != null && clipKey != null && clip.matches(player.lastUpdateTime, clipKey) && !player.stopped && clip.samples.length != 0) {
                        long generation = player.stillCount;
                        String id = clip.id;
                        long timestamp = clip.timestamp;
                        int sampleRate = clip.sampleRate;
                        int frameCount = clip.frameCount();
                        ClipInfo info = new ClipInfo(sampleRate, frameCount, timestamp, id);
                        ClipInfo lastInfo = player.lastClipInfo;
                        long lastGeneration = player.lastGeneration;
                        // The position is kept only while the same clip and stillCount generation
                        // play and the position lies within 0 to frameCount - 1. NaN fails that
                        // range check too. For example, with 100 frames a stored position of 120
                        // restarts from the chunk's start position.
                        if (Intrinsics.areEqual(lastInfo, info) && lastGeneration == generation) {
                           double position = player.playbackPosition;
                           if (!(0.0 <= position) || !(position <= clip.frameCount() - 1)) {
                              player.playbackPosition = clip.startPosition(player.lastUpdateTime);
                              player.lastClipInfo = info;
                              player.lastGeneration = generation;
                           }
                        } else {
                           player.playbackPosition = clip.startPosition(player.lastUpdateTime);
                           player.lastClipInfo = info;
                           player.lastGeneration = generation;
                        }

                        // The step is in frames per output frame: the rate in thousandths, signed
                        // by the direction. For example, rate 1500 backwards gives -1.5.
                        double step = (double)(player.playbackRate / 1000.0F) * player.direction;
                        // If the step cannot advance from the current position, one restart from
                        // the start position is tried before giving up.
                        if (!clip.canAdvance(player.playbackPosition, step)) {
                           player.playbackPosition = clip.startPosition(player.lastUpdateTime);
                        }

                        // Still unable to advance: a new chunk is requested, a playing track
                        // (state 3) is paused and flushed, and the thread waits before checking
                        // again.
                        if (!clip.canAdvance(player.playbackPosition, step)) {
                           Uri uri = player.currentUri;
                           if (uri != null) {
                              player.requestChunk(uri, clipKey, player.lastUpdateTime);
                           }

                           AudioTrack track = player.track;
                           if (track != null) {
                              // Failures while pausing are ignored, so the loop keeps running.
                              try {
                                 if (track.getPlayState() == 3) {
                                    track.pause();
                                    track.flush();
                                 }
                              } catch (Throwable ignored) {
                              }
                           }

                           // The condition can only be awaited while its lock is held.
                           ReentrantLock lock = player.lock;
                           lock.lock();
                           try {
                              if (!player.stopped) {
                                 // Waits up to 24 ms or until signalled, then the loop re-checks.
                                 // The wait is skipped once stopped.
                                 player.condition.await(24L, unit);
                              }
                           } finally {
                              lock.unlock();
                           }
                           continue;
                        }

                        // The track is fetched or made for the chunk's sample rate and started if
                        // it is not already playing.
                        AudioTrack track = player.getOrCreateTrack(clip.sampleRate);
                        if (track.getPlayState() != 3) {
                           track.play();
                        }

                        // fillBuffer fills pcmBuffer for this step. The whole array is then
                        // written in blocking mode 0, which paces the loop to the track.
                        player.fillBuffer(clip, step);
                        short[] buffer = player.pcmBuffer;
                        track.write(buffer, 0, buffer.length, 0);
                        continue;
                     }

                     // Inactive or unmatched state: a playing track is paused and flushed so no
                     // stale audio stays queued, then the thread waits.
                     AudioTrack track = player.track;
                     if (track != null) {
                        try {
                           if (track.getPlayState() == 3) {
                              track.pause();
                              track.flush();
                           }
                        } catch (Throwable ignored) {
                        }
                     }

                     ReentrantLock lock = player.lock;
                     lock.lock();
                     try {
                        if (!player.stopped) {
                           player.condition.await(24L, unit);
                        }
                     } finally {
                        lock.unlock();
                     }
                     continue;
                  } catch (Throwable e) {
                     failure = e;
                  }
               }

               // On failure the track is released and cleared before the throwable is rethrown, so
               // a failed loop does not keep the AudioTrack.
               AudioTrack track = player.track;
               if (track != null) {
                  track.release();
               }

               player.track = null;
               player.trackSampleRate = 0;
               throw failure;
            }

            // Normal exit after a stop: the track is released and trackSampleRate returns to 0.
            AudioTrack track = player.track;
            if (track != null) {
               track.release();
            }

            player.track = null;
            player.trackSampleRate = 0;
            return;
         }
         case 4:
            ((PendingAction)this.target).execute();
            return;
         case 5: {
            View view = (View)this.target;
            ((InputMethodManager)view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
            return;
         }
         case 6:
            ((View)this.target).performClick();
            return;
         case 7: {
            // TextInputServiceAndroid's frame callback. The service keeps these fields private: they
            // are reached by reflection under their real names.
            TextInputServiceAndroid service = (TextInputServiceAndroid)this.target;
            Object controller = AppDataBridges.readHiddenField(service, "inputMethodManager");
            // frameCallback is cleared first, so a new frame callback can be posted while this one
            // runs.
            AppDataBridges.writeHiddenField(service, "frameCallback", null);
            MutableVector commandQueue = (MutableVector)AppDataBridges.readHiddenField(service, "textInputCommandQueue");
            View view = (View)AppDataBridges.readHiddenField(service, "view");
            // If another text editor holds focus, the queued commands are discarded without being
            // processed.
            if (!view.isFocused()) {
               View focused = view.getRootView().findFocus();
               if (focused != null && focused.onCheckIsTextEditor()) {
                  commandQueue.clear();
                  return;
               }
            }

            Object[] commands = commandQueue.content;
            int size = commandQueue.getSize();
            Boolean startInput = null;
            Boolean showKeyboard = null;

            // Later start/stop commands override earlier keyboard requests.
            for(int index = 0; index < size; ++index) {
               // TextInputCommand (a private enum): StartInput, StopInput, ShowKeyboard, HideKeyboard.
               Enum command = (Enum)commands[index];
               // Example: [StartInput, HideKeyboard] ends with startInput true and showKeyboard
               // false. [StopInput, ShowKeyboard] keeps showKeyboard false, because a stop blocks
               // later show or hide requests.
               int ordinal = command.ordinal();
               if (ordinal == 0) {
                  startInput = Boolean.TRUE;
                  showKeyboard = startInput;
               } else if (ordinal == 1) {
                  startInput = Boolean.FALSE;
                  showKeyboard = startInput;
               } else if (ordinal == 2 || ordinal == 3) {
                  if (!Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                     showKeyboard = ordinal == 2;
                  }
               } else {
                  throw new NoWhenBranchMatchedException();
               }
            }

            // The queue is emptied before acting, so commands added during the calls below stay
            // queued.
            commandQueue.clear();
            // A start restarts input on the controller's view before the keyboard is shown.
            if (Intrinsics.areEqual(startInput, Boolean.TRUE)) {
               ((InputMethodManager)((Lazy)AppDataBridges.readHiddenField(controller, "imm$delegate")).getValue()).restartInput((View)AppDataBridges.readHiddenField(controller, "view"));
            }

            if (showKeyboard != null) {
               if (showKeyboard) {
                  // SoftwareKeyboardControllerCompat.show() calls show() on its private impl.
                  ((SoftwareKeyboardControllerCompat)AppDataBridges.readHiddenField(controller, "softwareKeyboardControllerCompat")).show();
               } else {
                  ((SoftwareKeyboardControllerCompat)AppDataBridges.readHiddenField(controller, "softwareKeyboardControllerCompat")).hide();
               }
            }

            // A stop restarts input only after the keyboard has been hidden above, since a stop
            // always leaves showKeyboard false.
            if (Intrinsics.areEqual(startInput, Boolean.FALSE)) {
               ((InputMethodManager)((Lazy)AppDataBridges.readHiddenField(controller, "imm$delegate")).getValue()).restartInput((View)AppDataBridges.readHiddenField(controller, "view"));
            }

            return;
         }
         default: {
            // Default case: the handler posts itself again as a vsync callback on its
            // choreographer.
            VsyncCallbackHandler handler = (VsyncCallbackHandler)this.target;
            handler.choreographer.postVsyncCallback(handler);
            return;
         }
         }
      } catch (Throwable thrown) {
         // Checked exceptions, such as those from await or the bridges, escape run through rethrow
         // without wrapping.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
