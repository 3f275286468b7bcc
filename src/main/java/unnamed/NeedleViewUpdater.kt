package unnamed

import android.view.View
import android.widget.ImageView

/**
 * AndroidView update block for the needle views (the FrameLayout that ValueConverter kind 9 builds,
 * tagged with its OriginalNeedleViews): places the four layers from the pixel layout, turns the arm
 * and its shadow by needleAngle around the pivot, and raises them by liftFraction (0 = resting on
 * the record, 1 = lifted).
 */
class NeedleViewUpdater(
    private val layout: OriginalNeedleLayoutPx,
    private val liftFraction: Float,
    private val needleAngle: Float
) : Function1<Any?, Any?> {
    override fun invoke(view: Any?): Any? {
        val root = view as View
        val views = root.tag as OriginalNeedleViews
        // The pivot base and the cap over it are squares of needleTopWidthPx centred on the pivot.
        val capSize = layout.needleTopWidthPx
        val capTop = layout.needleTopMarginPx + (layout.needlePivotYPx - capSize / 2.0f).toInt()
        val capRight = layout.needleRightMarginPx + (layout.needleWidthPx - layout.needlePivotXPx - capSize / 2.0f).toInt()
        PlayingDiscComposables.applyTopEndLayout(views.base, capSize, capSize, capTop, capRight)
        PlayingDiscComposables.applyTopEndLayout(views.top, capSize, capSize, capTop, capRight)
        // The shadow falls beside the arm, and moves further out as the arm rises.
        PlayingDiscComposables.applyTopEndLayout(
            views.shadow, layout.needleWidthPx, layout.needleHeightPx, layout.needleTopMarginPx,
            layout.needleShadowRightMarginPx
        )
        PlayingDiscComposables.applyTopEndLayout(
            views.needle, layout.needleWidthPx, layout.needleHeightPx, layout.needleTopMarginPx,
            layout.needleRightMarginPx
        )
        val shadowOffset = (layout.needleShadowRightMarginPx - layout.needleRightMarginPx).toFloat()
        turn(views.needle, 1.0f + 0.04f * liftFraction)
        turn(views.shadow, 1.0f + 0.04f * liftFraction)
        views.shadow.translationX = -shadowOffset * liftFraction
        views.shadow.translationY = shadowOffset * liftFraction
        views.shadow.alpha = 1.0f - 0.4f * liftFraction
        return Unit
    }

    private fun turn(image: ImageView, scale: Float) {
        image.pivotX = layout.needlePivotXPx
        image.pivotY = layout.needlePivotYPx
        image.rotation = needleAngle
        image.scaleX = scale
        image.scaleY = scale
    }
}
