/*
 * Gathers static helpers in the companion object and a per-table SQLite insert helper on the
 * instance. Artwork flows from loadArtwork, loadEmbeddedArtwork or decodeArtwork through
 * sampleSizeFor, which picks a power-of-two subsample from a bounds-only pass, and then through
 * scaleDown, which fits the decoded bitmap inside the requested Size. sniffContainer walks the
 * leading boxes of a media container and checks brands with isSupportedBrand against brandTypes.
 * The composables titleBar, titleShadow, nowPlayingBar, listContent and alignedBox thread Composer
 * change masks and remembered slots in a fixed order. On the instance, kind picks both the SQL
 * from insertSql and the column binding in bind, and insert and insertAll apply them to a prepared
 * statement.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.runtime.InternalComposeApi::class, kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.Layout
import android.util.Size
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import app.smartisanmusic.revived.R

import com.draberen.music.data.favorite.FavoriteSongEntity
import com.draberen.music.data.library.IndexSnapshot
import com.draberen.music.data.library.LibraryIndexEntry
import com.draberen.music.data.playback.PlaybackStat
import com.draberen.music.ui.widgets.EditableListViewItem

import java.io.IOException
import java.io.InputStream
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Delay
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.media3.common.Player
import androidx.media3.common.MediaItem
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.SniffFailure
import androidx.media3.extractor.mp4.AtomSizeTooSmallSniffFailure
import androidx.media3.extractor.mp4.IncorrectFragmentationSniffFailure
import androidx.media3.extractor.mp4.NoDeclaredBrandSniffFailure
import androidx.media3.extractor.mp4.UnsupportedBrandsSniffFailure
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import com.google.common.primitives.Ints
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/** [kind] selects which table the insert helpers write to. */
class MusicUtils(@JvmField val kind: Int) {

    /**
     * Everything here is process-wide; the only mutable member is backgroundExecutor, which
     * getBackgroundExecutor fills in lazily.
     */
    companion object {
        @JvmField
        val emptyArray = arrayOfNulls<Continuation<*>>(0)
        @JvmField
        val bufferPool = SortComparator(11)
        @JvmField
        val cachePool = ClickCallback(2)
        /**
         * Only membership matters: isSupportedBrand scans the array linearly, so order carries no
         * meaning and a value may be added anywhere.
         */
        @JvmField
        val brandTypes = intArrayOf(1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790,
            1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121,
            862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144,
            1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332, 1885955686)
        @JvmField
        val insetsLookup = InsetsLookup()

        /**
         * Stays null until the first getBackgroundExecutor call, which assigns it under the
         * companion's monitor and then returns the same instance on every later call.
         */
        @JvmField
        var backgroundExecutor: ExecutorService? = null

        /**
         * Zero or negative durations return at once without suspending. For Long.MAX_VALUE nothing
         * is scheduled, so the continuation is never resumed and only cancellation ends the wait.
         * Any other positive value is handed to the Delay found by delayOf, so timing follows the
         * dispatcher in the caller's context.
         */
        @JvmStatic
        suspend fun delay(l: Long) {
            if (l > 0L) {
                // The continuation is made cancellable before the block runs, so a scheduler that
                // resumes right away finds the task ready.
                suspendCancellableCoroutine<Unit> { task ->
                    if (l < Long.MAX_VALUE) {
                        // The Delay contract takes the duration in milliseconds and resumes task
                        // with Unit once it has elapsed.
                        delayOf(task.context).scheduleResumeAfterDelay(l, task)
                    }
                }
            }
        }

        /**
         * Paints every paragraph of m in order on the same canvas, moving the canvas down by each
         * paragraph's height so the next one starts directly below. The canvas is left translated
         * by the total height, so a caller that keeps drawing afterwards must save and restore it.
         * Example: heights 20 and 30 paint at y 0 and y 20, and the canvas ends 50 lower.
         */
        @JvmStatic
        fun drawChildren(m: MultiParagraph, fp: Canvas, jn: Brush, f: Float, y: Shadow?, fi: TextDecoration?, l: DrawStyle?) {
            val entries = AppMusicUtilsInternals.paragraphInfoList(m)
            val size = entries.size
            for (i in 0 until size) {
                val paragraph = AppMusicUtilsInternals.paragraphOf(entries[i])
                paragraph.paint(fp, jn, f, y, fi, l)
                // This translation must follow the paint call; swapping them would shift the first
                // paragraph down by its own height.
                fp.translate(0.0f, paragraph.height)
            }
        }

        /**
         * Returns the first piece of s, after the mapping in TrimStringFunction.trimFunction, that
         * is not empty. Null or blank input returns null, as does input whose pieces all map to
         * empty strings. Pieces are taken left to right, so with "; Foo, Bar" the empty leading
         * piece is passed over before "Foo" is considered.
         */
        @JvmStatic
        fun firstNonBlankPart(s: String?): String? {
            if (s == null || s.isBlank()) {
                return null
            }
            // Both half-width and full-width semicolons and commas count as separators, along with
            // the pipe, so "A；B" and "A;B" split the same way.
            val parts = s.split(*charArrayOf(';', '\uFF1B', ',', '\uFF0C', '|'))
            val transform = TrimStringFunction.trimFunction
            for (part in parts) {
                val mapped = transform.invoke(part)
                // The cast expects the transform to return a String; any other result throws
                // ClassCastException.
                if ((mapped as String).length > 0) {
                    return mapped
                }
            }
            return null
        }

        /**
         * Assembles four bytes in big-endian order. b1 needs no mask because shifting left by 24
         * drops its sign-extended upper bits; the others are masked so a negative byte does not
         * spill ones into higher positions. Example: bytes 0x12, 0x34, 0x56, 0x78 give 0x12345678,
         * and -1, 0, 0, 1 give 0xFF000001, which is -16777215.
         */
        @JvmStatic
        fun bytesToInt(b1: Byte, b2: Byte, b3: Byte, b4: Byte): Int {
            return (b1.toInt() shl 24) or
                   ((b2.toInt() and 0xFF) shl 16) or
                   ((b3.toInt() and 0xFF) shl 8) or
                   (b4.toInt() and 0xFF)
        }

        /**
         * Synchronized on the companion, so two threads making the first call at the same moment
         * still create only one executor. It has a single worker thread, so submitted tasks run
         * one at a time in submission order.
         */
        @Synchronized
        @JvmStatic
        fun getBackgroundExecutor(): Executor {
            var executor = backgroundExecutor
            if (executor == null) {
                val threadFactory = ThreadFactory { runnable -> Thread(runnable, "ExoPlayer:BackgroundExecutor") }
                executor = Executors.newSingleThreadExecutor(threadFactory)
                backgroundExecutor = executor
            }
            return executor
        }

        /** Returns the context's interceptor when it can schedule delays, else the shared default. */
        @JvmStatic
        fun delayOf(j: CoroutineContext): Delay {
            // Interceptors that do not implement Delay fall back to the shared default.
            val h = j[ContinuationInterceptor]
            val q = if (h is Delay) h else null
            return q ?: AppMusicUtilsInternals.defaultDelay()
        }

        @JvmStatic
        fun getLineForCursor(layout: Layout, i: Int, z: Boolean): Int {
            if (i <= 0) {
                return 0
            }
            if (i >= layout.text.length) {
                return layout.lineCount - 1
            }
            val lineForOffset = layout.getLineForOffset(i)
            val lineStart = layout.getLineStart(lineForOffset)
            val lineEnd = layout.getLineEnd(lineForOffset)
            // Offsets strictly inside a line are unambiguous, so the adjustment only runs when the
            // offset equals the line's start or end.
            return if (lineStart == i || lineEnd == i) {
                if (lineStart == i && z) {
                    lineForOffset - 1
                } else if (lineStart != i && !z) {
                    lineForOffset + 1
                } else {
                    lineForOffset
                }
            } else {
                lineForOffset
            }
        }

        /**
         * Three tests run in order: a match on the upper 24 bits of i, where the low byte is
         * ignored; one extra value accepted only when z is true; and otherwise membership in
         * brandTypes. A value that passes none of them returns false.
         */
        @JvmStatic
        fun isSupportedBrand(i: Int, z: Boolean): Boolean {
            if ((i ushr 8) == 3368816) {
                return true
            }
            if (i == 1751476579 && z) {
                return true
            }
            for (brandType in brandTypes) {
                if (brandType == i) {
                    return true
                }
            }
            return false
        }

        /**
         * Builds the semantics modifier element by reflection, passing h, x, ff and z to a
         * five-parameter constructor, and chains it after j. The parameter classes passed to
         * getDeclaredConstructor must match the library constructor exactly, or the lookup throws
         * NoSuchMethodException. Class lookup and constructor resolution run again on every call.
         */
        @JvmStatic
        fun withStateElement(j: Modifier, h: Function0<LazyLayoutItemProvider>, x: Any, ff: Orientation, z: Boolean): Modifier {
            // The served LazyLayoutSemanticsModifier is package-private and x's type
            // (LazyLayoutSemanticState) Kotlin-internal; reverseScrolling is false.
            val element = Class.forName("androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifier")
                .getDeclaredConstructor(Function0::class.java,
                    Class.forName("androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState"), Orientation::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType)
                .apply { isAccessible = true }
                .newInstance(h, x, ff, z, false) as Modifier
            return j.then(element)
        }

        /**
         * Builds a clickable, focusable horizontal row with an icon followed by a text label,
         * centered, on the title button background selector. The icon drawable is set as the
         * ImageView's background, so under WRAP_CONTENT the view takes the drawable's intrinsic
         * size.
         */
        @JvmStatic
        fun createTitleButton(context: Context, iconRes: Int, textRes: Int): LinearLayout {
            return LinearLayout(context).apply {
                gravity = Gravity.CENTER
                orientation = LinearLayout.HORIZONTAL
                setBackgroundResource(R.drawable.title_button_bg_selector)
                isClickable = true
                isFocusable = true

                val iconView = ImageView(context).apply {
                    setBackgroundResource(iconRes)
                    // Lets the icon mirror the row's pressed and focused states, so a state-list
                    // drawable passed as iconRes reacts when the row is touched.
                    isDuplicateParentStateEnabled = true
                }
                addView(iconView, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // 10 dp in pixels; the cast truncates.
                    rightMargin = (10 * context.resources.displayMetrics.density).toInt()
                })

                val textView = TextView(context).apply {
                    text = context.getString(textRes)
                    setTextColor(context.getColor(R.color.transparent_black))
                    // getDimension already returns pixels, so the size is applied in PX; using SP
                    // here would scale it a second time.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.button_text_size))
                    typeface = Typeface.DEFAULT_BOLD
                    gravity = Gravity.CENTER
                    includeFontPadding = false
                }
                addView(textView, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ))
            }
        }

        /** Loads a scaled image for [uri], trying the system thumbnail before decoding the stream; remote URIs are skipped. */
        @JvmStatic
        fun loadArtwork(context: Context, uri: Uri?, size: Size): Bitmap? {
            // Only http and https are turned away; content, file and scheme-less URIs are loaded,
            // and a null URI returns null.
            if (uri != null && uri.scheme != "http" && uri.scheme != "https") {
                val contentResolver: ContentResolver = context.contentResolver
                // Even a thumbnail goes through scaleDown, which returns it unchanged when it
                // already fits and otherwise shrinks it to fit size.
                val bitmap1 = ThumbnailSupport.loadThumbnail(contentResolver, uri, size)
                if (bitmap1 != null) {
                    return scaleDown(bitmap1, size)
                }
                // If no thumbnail is available the full stream is decoded; any exception from
                // decodeSampled, such as IOException or SecurityException, becomes a null result
                // instead of propagating.
                return runCatching {
                    decodeSampled(context, uri, size)?.let { scaleDown(it, size) }
                }.getOrNull()
            }
            return null
        }

        /** Decodes the picture embedded in the media file at [uri], scaled to fit [size]. */
        @JvmStatic
        fun loadEmbeddedArtwork(context: Context, uri: Uri?, size: Size): Bitmap? {
            if (uri == null) {
                return null
            }
            return runCatching {
                // The retriever is released in the finally block on every path, including when
                // setDataSource throws; that exception is then absorbed by runCatching and the
                // method returns null.
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(context, uri)
                    val embeddedPicture = retriever.embeddedPicture
                    if (embeddedPicture != null) {
                        val options = BitmapFactory.Options()
                        // The bounds-only pass fills outWidth and outHeight without allocating
                        // pixels. If the bytes cannot be decoded those fields stay at -1,
                        // sampleSizeFor returns 1, the second decode returns null, and so does the
                        // method.
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.size, options)
                        val options1 = BitmapFactory.Options()
                        options1.inSampleSize = sampleSizeFor(options, size)
                        val bitmap1 = BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.size, options1)
                        if (bitmap1 != null) scaleDown(bitmap1, size) else null
                    } else {
                        null
                    }
                } finally {
                    retriever.release()
                }
            }.getOrNull()
        }

        /**
         * Bits of i mark parameters as defaulted: bit 4 replaces u with Alignment.Center and bit
         * 0x10 replaces f with an alpha of 1.0. Example: i of 0x14 ignores both u and f. With bit
         * 4 clear, u must be non-null or the !! throws NullPointerException.
         */
        @JvmStatic
        fun paintWith(j: Modifier, zf: Painter, u: Alignment?, el1: ContentScale, f: Float, ol1: ColorFilter?, i: Int): Modifier {
            val u1 = if ((i and 4) != 0) Alignment.Center else u
            val f1 = if ((i and 0x10) != 0) 1.0f else f
            // Sized to the painter's intrinsic size, as the element this stands for always was.
            return j.paint(zf, true, u1!!, el1, f1, ol1)
        }

        /**
         * Returns a launcher for contract z whose results go to jq. The latest contract and
         * callback are kept in updated states so a running registration sees new values without
         * being recreated. A saveable string s survives recreation and is passed to the effect
         * along with the registry. The registry owner comes from LocalOwners first, then from the
         * context chain; when neither yields one, the method throws.
         */
        @JvmStatic
        fun rememberResultLauncher(z: ActivityResultContract<Any?, Any?>, jq: Function1<Any?, Any?>, rr: Composer, i: Int): ManagedActivityResultLauncher<Any?, Any?>? {
            @Suppress("UNCHECKED_CAST")
            val f0 = StateSupport.rememberUpdated(z, rr) as State<ActivityResultContract<Any?, Any?>>
            val f1 = StateSupport.rememberUpdated(jq, rr)
            val os = arrayOfNulls<Any>(0)
            // Remembered slots are read by position: every rememberedValue and
            // updateRememberedValue pair in this method must keep the same order and count on each
            // composition, or values are read from the wrong slot.
            var o: Any? = rr.rememberedValue()
            val a = Composer.Empty
            if (o === a) {
                o = SimpleLambda(1)
                rr.updateRememberedValue(o)
            }
            val s = SaveableSupport.rememberSaveable(os, o as Function0<Any?>, rr) as String
            var y = LocalOwners.registryOwner(rr)
            if (y == null) {
                // Each branch opens a replace group with its own key, closed after the branch, so
                // the composer keeps the slot layouts of the two paths apart when the owner source
                // changes.
                rr.startReplaceGroup(1213380307)
                var context: Context? = rr.consume(LocalContext)
                // Walk the wrapper chain until a registry owner turns up.
                while (true) {
                    // Unwraps ContextWrapper layers until one implements
                    // ActivityResultRegistryOwner, which ends the walk with that owner; reaching a
                    // context that is not a wrapper ends the walk with null.
                    if (context is ContextWrapper) {
                        if (context !is ActivityResultRegistryOwner) {
                            context = context.baseContext
                            continue
                        }
                    } else {
                        context = null
                    }
                    y = context as ActivityResultRegistryOwner?
                    break
                }
            } else {
                rr.startReplaceGroup(1213379439)
            }
            rr.endReplaceGroup()
            if (y != null) {
                val p = (y as ActivityResultRegistryOwner).activityResultRegistry
                var o1: Any? = rr.rememberedValue()
                if (o1 === a) {
                    // The holder is created once per call site and reused, so the launcher built
                    // next always refers to the same holder instance.
                    o1 = AppMusicUtilsInternals.launcherHolder()
                    rr.updateRememberedValue(o1)
                }
                // An ActivityResultLauncherHolder, a type Kotlin code outside the library can't name.
                val r = o1!!
                var o2: Any? = rr.rememberedValue()
                if (o2 === a) {
                    // Created once, also on the first composition only; later changes to the
                    // contract reach it through the state f0 rather than by building a new
                    // launcher.
                    o2 = AppMusicUtilsInternals.managedLauncher(r, f0)
                    rr.updateRememberedValue(o2)
                }
                @Suppress("UNCHECKED_CAST")
                val yr = o2 as ManagedActivityResultLauncher<Any?, Any?>
                // The effect lambda is rebuilt when the holder, the registry, the saved key, the
                // contract or the callback state changes; otherwise the remembered one is passed
                // on unchanged.
                val z1 = rr.changedInstance(r) or rr.changedInstance(p) or rr.changed(s) or rr.changedInstance(z) or rr.changed(f1)
                var o3: Any? = rr.rememberedValue()
                if (z1 || o3 === a) {
                    o3 = LauncherEffect(r, p, s, z, f1, 0)
                    rr.updateRememberedValue(o3)
                }
                // p, s and z are the keys handed to disposableEffect together with the effect
                // lambda o3.
                EffectSupport.disposableEffect(p, s, z, o3 as Function1<Any?, Any?>, rr)
                return yr
            }
            // Reached only without a registry owner, which throws; the null return is never reached.
            throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
            return null
        }

        /**
         * Clamps a Long into Int range instead of wrapping. Example: 3000000000 gives 2147483647
         * and -3000000000 gives -2147483648, while 42 passes through unchanged.
         */
        @JvmStatic
        fun saturatedCast(l: Long): Int {
            if (l > 2147483647L) {
                return Int.MAX_VALUE
            }
            if (l < -2147483648L) {
                return Int.MIN_VALUE
            }
            return l.toInt()
        }

        /** Shrinks [bitmap] to fit inside [size], keeping its aspect ratio. */
        @JvmStatic
        fun scaleDown(bitmap: Bitmap, size: Size): Bitmap {
            // Target sizes below 1 become 1, so a zero or negative Size still yields a valid
            // bitmap instead of a zero division or an invalid scale.
            var width = size.width
            if (width < 1) {
                width = 1
            }
            var height = size.height
            if (height < 1) {
                height = 1
            }
            // Never enlarges: a bitmap already within both bounds is returned as the same
            // instance, not a copy.
            if (bitmap.width <= width && bitmap.height <= height) {
                return bitmap
            }
            // The smaller of the two ratios keeps the aspect ratio while fitting both bounds.
            // Example: 1000x500 into 200x200 uses min(0.2, 0.4), which is 0.2, giving 200x100.
            val min = Math.min(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
            val i = (bitmap.width * min).toInt()
            // Truncation can reach zero for very thin images, so each side is held at 1 at least.
            // Example: 1x4000 into 100x100 scales by 0.025, so the width would be 0 and becomes 1,
            // and the height becomes 100.
            val i1 = if (i < 1) 1 else i
            val i2 = (bitmap.height * min).toInt()
            return Bitmap.createScaledBitmap(bitmap, i1, if (i2 < 1) 1 else i2, true)
        }

        /** Maps a Java class name to the simple name of its Kotlin counterpart. */
        @JvmStatic
        fun kotlinSimpleNameOf(s: String): String? {
            // Matches the exact string only. Primitive and boxed Java names map to the same Kotlin
            // name, every companion-object holder class maps to "Companion", and any name outside
            // the table, including array types, returns null.
            return when (s) {
                "kotlin.jvm.internal.DoubleCompanionObject" -> "Companion"
                "java.lang.Integer" -> "Int"
                "java.lang.Cloneable" -> "Cloneable"
                "java.lang.annotation.Annotation" -> "Annotation"
                "java.lang.Comparable" -> "Comparable"
                "java.util.Map" -> "Map"
                "java.util.Set" -> "Set"
                "double" -> "Double"
                "kotlin.jvm.internal.ByteCompanionObject" -> "Companion"
                "java.lang.CharSequence" -> "CharSequence"
                "java.util.Collection" -> "Collection"
                "java.lang.Float" -> "Float"
                "java.lang.Short" -> "Short"
                "kotlin.jvm.internal.CharCompanionObject" -> "Companion"
                "kotlin.jvm.internal.LongCompanionObject" -> "Companion"
                "java.util.Map\$Entry" -> "Entry"
                "int" -> "Int"
                "byte" -> "Byte"
                "char" -> "Char"
                "long" -> "Long"
                "boolean" -> "Boolean"
                "java.util.List" -> "List"
                "kotlin.jvm.internal.ShortCompanionObject" -> "Companion"
                "float" -> "Float"
                "short" -> "Short"
                "java.lang.Character" -> "Char"
                "kotlin.jvm.internal.EnumCompanionObject" -> "Companion"
                "java.lang.Boolean" -> "Boolean"
                "java.lang.Byte" -> "Byte"
                "java.lang.Enum" -> "Enum"
                "java.lang.Long" -> "Long"
                "kotlin.jvm.internal.FloatCompanionObject" -> "Companion"
                "java.util.Iterator" -> "Iterator"
                "java.util.ListIterator" -> "ListIterator"
                "kotlin.jvm.internal.StringCompanionObject" -> "Companion"
                "java.lang.Double" -> "Double"
                "java.lang.Number" -> "Number"
                "java.lang.Object" -> "Any"
                "java.lang.String" -> "String"
                "java.lang.Iterable" -> "Iterable"
                "kotlin.jvm.internal.BooleanCompanionObject" -> "Companion"
                "java.lang.Throwable" -> "Throwable"
                "kotlin.jvm.internal.IntCompanionObject" -> "Companion"
                "kotlin.jvm.functions.Function10" -> "Function10"
                "kotlin.jvm.functions.Function11" -> "Function11"
                "kotlin.jvm.functions.Function12" -> "Function12"
                "kotlin.jvm.functions.Function13" -> "Function13"
                "kotlin.jvm.functions.Function14" -> "Function14"
                "kotlin.jvm.functions.Function15" -> "Function15"
                "kotlin.jvm.functions.Function16" -> "Function16"
                "kotlin.jvm.functions.Function17" -> "Function17"
                "kotlin.jvm.functions.Function18" -> "Function18"
                "kotlin.jvm.functions.Function19" -> "Function19"
                "kotlin.jvm.functions.Function20" -> "Function20"
                "kotlin.jvm.functions.Function21" -> "Function21"
                "kotlin.jvm.functions.Function22" -> "Function22"
                "kotlin.jvm.functions.Function0" -> "Function0"
                "kotlin.jvm.functions.Function1" -> "Function1"
                "kotlin.jvm.functions.Function2" -> "Function2"
                "kotlin.jvm.functions.Function3" -> "Function3"
                "kotlin.jvm.functions.Function4" -> "Function4"
                "kotlin.jvm.functions.Function5" -> "Function5"
                "kotlin.jvm.functions.Function6" -> "Function6"
                "kotlin.jvm.functions.Function7" -> "Function7"
                "kotlin.jvm.functions.Function8" -> "Function8"
                "kotlin.jvm.functions.Function9" -> "Function9"
                else -> null
            }
        }

        /** Walks the leading boxes of an MP4-style container and reports whether it can be handled. */
        @JvmStatic
        fun sniffContainer(input: ExtractorInput, fragmented: Boolean, allowExtraBrand: Boolean): SniffFailure? {
            // A length of -1 means the input length is unknown and gives sign 0. With a known
            // length up to 4096 the whole input is searched, and otherwise only the first 4096
            // bytes. Examples: length 1000 gives 1000, length 10000 gives 4096, and an unknown
            // length gives 4096.
            val inputLength = input.length
            val sign = if (inputLength < -1L) -1 else if (inputLength == -1L) 0 else 1
            var bytesToSearch = (if (sign != 0 && inputLength <= 4096L) inputLength else 4096L).toInt()
            // A scratch buffer of 64 bytes that is reused for every header. reset grows its
            // backing array when a payload read needs more room.
            val scanner = ParsableByteArray(64)
            var bytesSearched = 0
            var foundGoodType = false
            var isFragmented = false
            while (bytesSearched < bytesToSearch) {
                scanner.reset(8)
                // With end of input allowed, a clean end before a full 8-byte header returns false
                // and ends the scan instead of throwing.
                if (!input.peekFully(scanner.data, 0, 8, true)) {
                    break
                }
                // Each box header begins with a 32-bit unsigned size followed by a 32-bit type,
                // read in that order.
                var atomSize = scanner.readUnsignedInt()
                val atomType = scanner.readInt()
                val headerSize: Int
                // A size of 1 means the real size follows as a 64-bit value in the next 8 bytes,
                // so the header becomes 16 bytes long.
                if (atomSize == 1L) {
                    input.peekFully(scanner.data, 8, 8)
                    headerSize = 16
                    scanner.setLimit(16)
                    atomSize = scanner.readUnsignedLongToLong()
                } else {
                    // A size of 0 means the box runs to the end of the input. The size is rebuilt
                    // from the remaining bytes plus the 8 header bytes already peeked; with an
                    // unknown length it stays 0 and is caught by the too-small check below.
                    if (atomSize == 0L) {
                        val endPosition = input.length
                        if (endPosition != -1L) {
                            atomSize = endPosition - input.peekPosition + 8L
                        }
                    }
                    headerSize = 8
                }
                val headerLength = headerSize.toLong()
                // A size smaller than its own header fails the sniff, except for one box type with
                // an 8-byte header, which is treated as header-only with no payload.
                if (atomSize < headerLength) {
                    if (atomType != 1718773093 || headerSize != 8) {
                        return AtomSizeTooSmallSniffFailure(atomType, atomSize, headerSize)
                    }
                    atomSize = headerLength
                }
                // The header counts toward bytesSearched before any payload, so the window check
                // below compares the payload's end position.
                bytesSearched += headerSize
                // These two types widen the search window by their own size, clamped to the input
                // length when it is known. The first then continues straight into its children
                // without skipping its payload; the second falls through to the payload handling
                // below.
                if (atomType == 1836019574 || atomType == 1970628964) {
                    bytesToSearch += atomSize.toInt()
                    if (sign != 0 && bytesToSearch > inputLength) {
                        bytesToSearch = inputLength.toInt()
                    }
                    if (atomType == 1836019574) {
                        continue
                    }
                }
                // These types are treated as containers: the loop moves to their first child
                // instead of skipping their payload.
                if (atomType == 1953653099 || atomType == 1835297121 || atomType == 1835626086) {
                    continue
                }
                // Seeing either type marks the input as fragmented and stops scanning at once.
                if (atomType == 1836019558 || atomType == 1836475768) {
                    isFragmented = true
                    break
                }
                // This type counts as an accepted type on its own, with no brand check.
                if (atomType == 1835295092) {
                    foundGoodType = true
                }
                // A payload is only consumed when it ends inside the current window, and for one
                // type only when the box is at most 1,000,000 bytes; otherwise scanning stops and
                // the input is treated as not fragmented. Example: with bytesSearched at 8 after
                // an 8-byte header and atomSize 100, 8 + 100 - 8 = 100 is below 4096, so 92
                // payload bytes are taken.
                if ((atomType != 1937007212 || atomSize <= 1000000L) && bytesSearched + atomSize - headerLength < bytesToSearch) {
                    val payloadSize = (atomSize - headerLength).toInt()
                    bytesSearched += payloadSize
                    // For this type the payload holds a 4-byte major brand, 4 skipped bytes, then
                    // a list of 4-byte brands. A payload under 8 bytes cannot hold the first two
                    // fields and fails.
                    if (atomType == 1718909296) {
                        if (payloadSize < 8) {
                            return AtomSizeTooSmallSniffFailure(atomType, payloadSize.toLong(), 8)
                        }
                        scanner.reset(payloadSize)
                        input.peekFully(scanner.data, 0, payloadSize)
                        val majorBrand = scanner.readInt()
                        if (isSupportedBrand(majorBrand, allowExtraBrand)) {
                            foundGoodType = true
                        }
                        scanner.skipBytes(4)
                        // Any trailing bytes that do not fill a whole brand are ignored. Example:
                        // a 20-byte payload leaves 12 bytes after the first 8, giving 3 brands.
                        val brandCount = scanner.bytesLeft() / 4
                        var compatibleBrands: IntArray? = null
                        // The brand list is read only when the major brand was not accepted, and
                        // reading stops at the first accepted brand. The array therefore reaches
                        // the failure result only when it holds every brand and none matched.
                        if (!foundGoodType && brandCount > 0) {
                            compatibleBrands = IntArray(brandCount)
                            for (k in 0 until brandCount) {
                                compatibleBrands[k] = scanner.readInt()
                                if (isSupportedBrand(compatibleBrands[k], allowExtraBrand)) {
                                    foundGoodType = true
                                    break
                                }
                            }
                        }
                        if (!foundGoodType) {
                            return UnsupportedBrandsSniffFailure(majorBrand, compatibleBrands)
                        }
                        // The payload was already peeked into the scanner, which moved the peek
                        // position past it, so no advancePeekPosition is needed before the next
                        // header.
                        continue
                    }
                    // Any other payload is skipped by moving the peek position; an empty payload
                    // needs no move.
                    if (payloadSize != 0) {
                        input.advancePeekPosition(payloadSize)
                    }
                    continue
                }
                isFragmented = false
                break
            }
            // No accepted type or brand anywhere in the window fails before fragmentation is
            // considered.
            if (!foundGoodType) {
                return NoDeclaredBrandSniffFailure.INSTANCE
            }
            // The caller's expectation and what was found must agree; on a mismatch the result
            // names what the file actually is. A null return means the input can be handled.
            if (fragmented != isFragmented) {
                if (isFragmented) {
                    return IncorrectFragmentationSniffFailure.FILE_FRAGMENTED
                }
                return IncorrectFragmentationSniffFailure.FILE_NOT_FRAGMENTED
            }
            return null
        }

        /**
         * The fast path copies just the live range of the list's backing int array. Otherwise each
         * element must be a non-null Number: a null throws at the !! and a non-number throws
         * ClassCastException. Non-integer numbers are truncated, so 2.9 becomes 2.
         */
        @JvmStatic
        fun toIntArray(collection: Collection<*>): IntArray {
            if (AppMusicUtilsInternals.isIntArrayList(collection)) {
                return Arrays.copyOfRange(AppMusicUtilsInternals.intListArray(collection), AppMusicUtilsInternals.intListStart(collection),
                    AppMusicUtilsInternals.intListEnd(collection))
            }
            val os = collection.toTypedArray()
            val length = os.size
            val ints = IntArray(length)
            for (i in 0 until length) {
                val o = os[i]!!
                ints[i] = (o as Number).toInt()
            }
            return ints
        }

        /** Replaces NaN coordinates of a packed offset with zero. */
        @JvmStatic
        fun withoutNaN(l: Long): Long {
            // The Long packs two floats; each coordinate that is NaN becomes 0 while the other is
            // kept. Example: (NaN, 3.5) becomes (0, 3.5). Infinite values pass through unchanged.
            return Offset(
                if (java.lang.Float.isNaN(Offset(l).x)) 0.0f else Offset(l).x,
                if (!java.lang.Float.isNaN(Offset(l).y)) Offset(l).y else 0.0f
            ).packedValue
        }

        /** Parses a decimal int, returning null on malformed input or overflow. */
        @JvmStatic
        fun tryParseInt(s: String): Int? {
            // Digits are accumulated as a negative number because the negative range is one
            // larger, so Long.MIN_VALUE can be parsed without overflow; the sign is applied at the
            // end. Only ASCII 0-9 are accepted, with an optional leading minus and no plus.
            // Example: "-12" builds -1 and then -12, which is kept; "12" builds -12, which is
            // negated to 12.
            val l: Long? = run parse@{
                if (s.isEmpty()) {
                    return@parse null
                }
                var i = 0
                if (s[0] == '-') {
                    i = 1
                }
                // A lone "-" holds no digits and is rejected.
                if (i == s.length) {
                    return@parse null
                }
                var i1 = i + 1
                val charAt = s[i]
                // Non-ASCII characters map to -1 first, so digits from other scripts are rejected,
                // and radix 36 followed by the check below excludes letters.
                val b = if (charAt < '\u0080') Character.digit(charAt, 36) else -1
                if (b < 0 || b >= 10) {
                    return@parse null
                }
                var l1 = -b.toLong()
                while (i1 < s.length) {
                    val charAt1 = s[i1]
                    i1++
                    val b1 = if (charAt1 < '\u0080') Character.digit(charAt1, 36) else -1
                    // -922337203685477580 is Long.MIN_VALUE divided by 10; anything below it would
                    // overflow when multiplied by 10.
                    if (b1 < 0 || b1 >= 10 || l1 < -922337203685477580L) {
                        return@parse null
                    }
                    val l2 = l1 * 10L
                    val l3 = b1.toLong()
                    // Subtracting the digit would go past Long.MIN_VALUE, so the input is
                    // rejected.
                    if (l2 < Long.MIN_VALUE + l3) {
                        return@parse null
                    }
                    l1 = l2 - l3
                }
                // For negative input the accumulated value already has the right sign. Positive
                // input equal to Long.MIN_VALUE cannot be negated and is rejected.
                if (i != 0) {
                    l1
                } else if (l1 == Long.MIN_VALUE) {
                    null
                } else {
                    -l1
                }
            }
            // Narrows to Int only when nothing is lost. Example: "2147483648" parses as a Long but
            // does not survive toInt, so it returns null, while "-2147483648" returns
            // Int.MIN_VALUE.
            if (l != null && l == l.toInt().toLong()) {
                return l.toInt()
            }
            return null
        }

        /**
         * Returns the integer mean of the visible items' main-axis sizes plus the item spacing.
         * With no visible items it returns 0, and the spacing is not added. Example: sizes 100,
         * 120 and 131 with spacing 8 give 351 / 3 = 117, plus 8, so 125.
         */
        @JvmStatic
        fun averageItemSize(j: LazyListLayoutInfo): Int {
            val k = j.visibleItemsInfo
            if (k.isEmpty()) {
                return 0
            }
            val size = k.size
            var i1 = 0
            for (i in 0 until size) {
                i1 += (k[i] as LazyListItemInfo).size
            }
            return i1 / k.size + j.mainAxisItemSpacing
        }

        /**
         * Lays out content fv1 inside modifier j with an alignment, through a remembered measure
         * lambda. Each parameter uses a few bits of the change mask: 4 or 2 for j, 32 or 16 for
         * the alignment, and 2048 or 1024 for fv1, where the higher value means changed. The body
         * is skipped only when every tracked parameter reports unchanged and bit 1 is clear.
         */
        @JvmStatic
        fun alignedBox(j: Modifier, u: Alignment?, fv1: Function3<Any?, Composer, Int, Unit>, rr: Composer, i: Int, i1: Int) {
            var alignment = u
            rr.startRestartGroup(380139498)
            var i2 = if ((i and 6) == 0) (if (rr.changed(j)) 4 else 2) or i else i
            val i3 = i1 and 2
            // Bit 2 of i1 marks alignment as defaulted. It is then replaced by
            // Alignment.TopStart, and the restart scope captures the replacement.
            if (i3 != 0) {
                i2 = i2 or 0x30
            } else if ((i and 0x30) == 0) {
                i2 = i2 or (if (rr.changed(alignment)) 32 else 16)
            }
            var i4 = i2 or 0x180
            if ((i and 0xc00) == 0) {
                i4 = i4 or (if (rr.changedInstance(fv1)) 2048 else 1024)
            }
            // 1170 is the pattern in which every tracked slot reads unchanged and bit 1 is clear;
            // any other value makes the body run.
            if (rr.shouldExecute((i4 and 0x493) != 1170, i4 and 1)) {
                if (i3 != 0) {
                    alignment = Alignment.TopStart
                }
                val ot = BoxSupport.measurePolicy(alignment, false)
                // True only when fv1's slot recorded a change, so the measure lambda is rebuilt
                // when either the measure policy or the content changes.
                val z1 = (i4 and 0x1c00) == 2048
                val z2 = rr.changed(ot) or z1
                var o: Any? = rr.rememberedValue()
                if (z2 || o === Composer.Empty) {
                    o = BoxMeasureLambda(ot, fv1)
                    rr.updateRememberedValue(o)
                }
                CoreSupport.subcomposeLayout(j, o as BinaryOperation, rr, i4 and 0xe)
            } else {
                rr.skipToGroupEnd()
            }
            val vw = rr.endRestartGroup()
            if (vw != null) {
                vw.updateScope(BoxRestart(j, alignment, fv1, i, i1))
            }
        }

        /**
         * A job with no parent, so it is not tied to any caller's lifetime; as a supervisor, the
         * failure of one child does not cancel its siblings.
         */
        @JvmStatic
        fun newSupervisor(): CompletableJob {
            val task = SupervisorJob(null)
            return task
        }

        /**
         * Shows the playback bar for the player supplied by PlayerLocals.LOCAL_PLAYER. With no
         * player, or with no media item in the current snapshot, nothing is drawn and the method
         * returns early. Otherwise it gathers the favourites set, a coroutine scope, the snapshot
         * state and artwork produced in the background, then hands them with remembered action
         * lambdas to PlaybackPanels.RenderPanel at full width and 67 dp high.
         */
        @JvmStatic
        fun nowPlayingBar(j: Modifier, hq: Function0<Any?>, rr: Composer, i: Int) {
            rr.startRestartGroup(735039593)
            var i1 = if ((i and 6) == 0) (if (rr.changed(j)) 4 else 2) or i else i
            if ((i and 0x30) == 0) {
                i1 = i1 or (if (rr.changedInstance(hq)) 32 else 16)
            }
            if (rr.shouldExecute((i1 and 0x13) != 18, i1 and 1)) {
                val context = rr.consume(LocalContext)
                val vv = rr.consume(PlayerLocals.LOCAL_PLAYER) as Player?
                if (vv == null) {
                    // Each early return must close the restart group opened at the start of the
                    // method and register its own restart lambda; the last argument, 0, 1 or 2,
                    // differs for each exit.
                    val vw = rr.endRestartGroup()
                    if (vw != null) {
                        vw.updateScope(PlayerBarRestart(j, hq, i, 0))
                    }
                    return
                }
                val f = rr.changed(context.applicationContext)
                var o: Any? = rr.rememberedValue()
                val a = Composer.Empty
                if (f || o === a) {
                    val applicationContext = context.applicationContext
                    // The repository is fetched again only when the application context reports a
                    // change, so the same instance is reused across recompositions.
                    o = FavoriteSongsRepository.getInstance(applicationContext)
                    rr.updateRememberedValue(o)
                }
                val pj = o as FavoriteSongsRepository
                val rc = StateSupport.collectAsState(pj.observeFavorites(), emptySet<Any?>(), rr, 48)
                var o1: Any? = rr.rememberedValue()
                if (o1 === a) {
                    o1 = EffectSupport.rememberScope(rr)
                    rr.updateRememberedValue(o1)
                }
                val s = o1 as CoroutineScope
                val f1 = rr.changed(vv)
                var o2: Any? = rr.rememberedValue()
                if (f1 || o2 === a) {
                    // The snapshot state is rebuilt only when the player reports a change, so a
                    // new player starts again from PlaybackPanels.fromState for that player.
                    o2 = androidx.compose.runtime.mutableStateOf(PlaybackPanels.fromState(vv))
                    rr.updateRememberedValue(o2)
                }
                val f2 = o2 as State<*>
                val z = rr.changed(f2) or rr.changedInstance(vv)
                var o3: Any? = rr.rememberedValue()
                if (z || o3 === a) {
                    o3 = PairLambda(9, vv, f2)
                    rr.updateRememberedValue(o3)
                }
                // The player instance is the effect key, so a new player replaces the effect built
                // from PairLambda.
                EffectSupport.disposableEffectSingle(vv, o3 as Function1<Any?, Any?>, rr)
                // Reading the state's value during composition subscribes this scope, so a later
                // write to it recomposes the bar.
                val a1 = (f2.value as LegacyPlaybackBarSnapshot).mediaItem
                if (a1 == null) {
                    val vw = rr.endRestartGroup()
                    if (vw != null) {
                        vw.updateScope(PlayerBarRestart(j, hq, i, 1))
                    }
                    return
                }
                // The artwork key is built from item metadata, so an equal key reaches
                // produceValue for equal metadata even when the MediaItem instance differs.
                val xf1 = toArtworkKey(a1)
                val bitmap = PlaybackPanels.loadThumbnail(a1)
                val z1 = rr.changedInstance(a1) or rr.changedInstance(context)
                var o4: Any? = rr.rememberedValue()
                if (z1 || o4 === a) {
                    o4 = nowPlayingArtworkProducer(a1, context)
                    rr.updateRememberedValue(o4)
                }
                // The thumbnail serves as the initial value until the producer, rebuilt when the
                // item or context changes, supplies a bitmap.
                val rc1 = StateSupport.produceValue(bitmap, xf1, o4 as Function2<*, *, *>, rr, 0)
                val value = f2.value as LegacyPlaybackBarSnapshot
                val value1 = rc.value as Set<*>
                val value2 = rc1.value as Bitmap?
                var o5: Any? = rr.rememberedValue()
                if (o5 === a) {
                    o5 = SimpleLambda(7)
                    rr.updateRememberedValue(o5)
                }
                val hq1 = o5 as Function0<Any?>
                val z2 = rr.changedInstance(s) or rr.changedInstance(pj)
                var o6: Any? = rr.rememberedValue()
                if (z2 || o6 === a) {
                    o6 = FavoriteToggleAction(s, pj, 0)
                    rr.updateRememberedValue(o6)
                }
                val jq = o6 as Function1<Any?, Any?>
                val h = rr.changedInstance(vv)
                var o7: Any? = rr.rememberedValue()
                if (h || o7 === a) {
                    o7 = ControllerLambda(vv, 0)
                    rr.updateRememberedValue(o7)
                }
                val hq2 = o7 as Function0<Any?>
                val z3 = rr.changed(f2) or rr.changedInstance(vv)
                var o8: Any? = rr.rememberedValue()
                if (z3 || o8 === a) {
                    o8 = ControllerStateLambda(vv, f2, 0)
                    rr.updateRememberedValue(o8)
                }
                val hq3 = o8 as Function0<Any?>
                val h1 = rr.changedInstance(vv)
                var o9: Any? = rr.rememberedValue()
                if (h1 || o9 === a) {
                    o9 = ControllerLambda(vv, 1)
                    rr.updateRememberedValue(o9)
                }
                // The flags shift hq's change bits from its slot in this method's mask (0x70) to
                // its slot in the callee's mask (0x70000), a shift of 12 bits, and combine them
                // with fixed bits for the other arguments.
                PlaybackPanels.RenderPanel(value, true, value1, value2, hq1, hq, jq, hq2, hq3, o9 as Function0<Any?>,
                    j.then(Modifier.fillMaxWidth()).height(Dp(67.0f)), false, rr,
                    0x6038 or ((i1 shl 12) and 0x70000), 0, 2048)
            } else {
                rr.skipToGroupEnd()
            }
            val vw = rr.endRestartGroup()
            if (vw != null) {
                vw.updateScope(PlayerBarRestart(j, hq, i, 2))
            }
        }

        /**
         * Hosts a single classic View through androidView. The view factory is remembered once,
         * while the binder that pushes every argument into the view is rebuilt whenever a tracked
         * parameter reports a change. The list and the set are compared with changed, by equality;
         * the player, header and lambdas with changedInstance, by identity. The restart lambda
         * carries every argument, so a recomposition started from this scope replays the same
         * inputs.
         */
        @JvmStatic
        fun listContent(z: Boolean, fr: PlaylistHeader?, s: String, list: List<*>, z1: Boolean, z2: Boolean, set: Set<*>,
                        fq: Player?, hq: Function0<Any?>, hq1: Function0<Any?>, jq: Function1<Any?, Any?>, hq2: Function0<Any?>, jq1: Function1<Any?, Any?>,
                        jq2: Function1<Any?, Any?>, xq: BinaryOperation, xq2: BinaryOperation, jq3: Function1<Any?, Any?>, j: Modifier, rr: Composer, i: Int) {
            rr.startRestartGroup(-1128423018)
            val i1 = i or (if (rr.changed(z)) 4 else 2) or (if (rr.changedInstance(fr)) 32 else 16) or
                    (if (rr.changed(s)) 256 else 128) or (if (rr.changed(list)) 2048 else 1024) or
                    (if (rr.changed(z1)) 16384 else 8192) or (if (rr.changed(z2)) 131072 else 65536)
            val i2 = i1 or (if (rr.changed(set)) 1048576 else 524288) or (if (rr.changedInstance(fq)) 8388608 else 4194304) or
                    (if (rr.changedInstance(hq)) 67108864 else 33554432)
            val i3 = 0xc06006 or (if (rr.changedInstance(hq2)) 32 else 16) or (if (rr.changedInstance(jq1)) 256 else 128) or
                    (if (rr.changedInstance(jq2)) 2048 else 1024) or (if (rr.changedInstance(xq2)) 131072 else 65536) or
                    (if (rr.changedInstance(jq3)) 1048576 else 524288)
            // The body runs unless both masks match their all-unchanged patterns, or when bit 1
            // forces execution.
            if (rr.shouldExecute((i2 and 0x12492493) != 306783378 || (0x492493 and i3) != 4793490, i2 and 1)) {
                var o: Any? = rr.rememberedValue()
                val a = Composer.Empty
                if (o === a) {
                    // Created on the first composition only, so the hosted view is built by this
                    // one factory and kept for the lifetime of the call site.
                    o = ViewFactory(8)
                    rr.updateRememberedValue(o)
                }
                val jq4 = o as Function1<Any?, Any?>
                // Each term tests one parameter's slot for a recorded change, and any match
                // rebuilds the binder; fq and fr are also checked directly with changedInstance.
                val z4 = ((i3 and 0x380000) == 1048576) or (((i2 and 0x1c00) == 2048) or
                        (((i2 and 0xe) == 4) or ((i2 and 0x380) == 256)) or ((i2 and 0xe000) == 16384) or
                        ((i2 and 0x70000) == 131072) or ((i2 and 0x380000) == 1048576) or rr.changedInstance(fq) or
                        ((i2 and 0xe000000) == 67108864) or ((i3 and 0x70) == 32) or ((i3 and 0x380) == 256) or
                        ((i3 and 0x1c00) == 2048) or ((i3 and 0x70000) == 131072)) or
                        ((i2 and 0x70) == 32 || rr.changedInstance(fr))
                var o1: Any? = rr.rememberedValue()
                if (z4 || o1 === a) {
                    o1 = PlaylistBinder(z, s, list, z1, z2, set, fq, hq, hq1, jq, hq2, jq1, jq2, xq, xq2, jq3, fr)
                    rr.updateRememberedValue(o1)
                }
                EffectSupport.androidView(jq4, j, o1 as Function1<Any?, Any?>, rr, 54, 0)
            } else {
                rr.skipToGroupEnd()
            }
            val vw = rr.endRestartGroup()
            if (vw != null) {
                vw.updateScope(ListContentRestart(z, fr, s, list, z1, z2, set, fq, hq, hq1, jq, hq2, jq1, jq2, xq, xq2, jq3, j, i))
            }
        }

        /**
         * Draws a full-width bar in a column: an optional spacer padded by the bar insets, then a
         * box of title bar height hosting a classic View, with an optional shadow strip below.
         * Bits of i1 mark defaulted parameters: bit 1 sets the modifier to Modifier, bit 2 sets
         * showInsets to true, and bit 4 sets showShadow to false. The defaults are applied inside
         * the executing branch, before any of them is read.
         */
        @JvmStatic
        fun titleBar(j: Modifier?, z: Boolean, z1: Boolean, jq: Function1<Any?, Any?>, rr: Composer, i: Int, i1: Int) {
            var showInsets = z
            var showShadow = z1
            rr.startRestartGroup(-1618570253)
            val i2 = i1 and 1
            var i3: Int
            var j1 = j
            if (i2 != 0) {
                i3 = i or 6
            } else if ((i and 6) == 0) {
                i3 = (if (rr.changed(j)) 4 else 2) or i
            } else {
                i3 = i
            }
            val i4 = i1 and 2
            if (i4 != 0) {
                i3 = i3 or 0x30
            } else if ((i and 0x30) == 0) {
                i3 = i3 or (if (rr.changed(showInsets)) 32 else 16)
            }
            val i5 = i1 and 4
            if (i5 != 0) {
                i3 = i3 or 0x180
            } else if ((i and 0x180) == 0) {
                i3 = i3 or (if (rr.changed(showShadow)) 256 else 128)
            }
            if ((i and 0xc00) == 0) {
                i3 = i3 or (if (rr.changedInstance(jq)) 2048 else 1024)
            }
            if (rr.shouldExecute((i3 and 0x493) != 1170, i3 and 1)) {
                val a = Modifier
                if (i2 != 0) {
                    j1 = a
                }
                if (i4 != 0) {
                    showInsets = true
                }
                if (i5 != 0) {
                    showShadow = false
                }
                val s = StateSupport.dimension(R.dimen.title_bar_height, rr)
                val s1 = StateSupport.dimension(R.dimen.title_bar_shadow_height, rr)
                // With the shadow shown, the bar is raised to zIndex 1 so the strip hanging below
                // it draws over the sibling that follows.
                val j2 = j1!!.then(if (showShadow) a.zIndex(1.0f) else a)
                val i6 = Modifier.fillMaxWidth()
                val j3 = j2.then(i6)
                val j4 = j3.background(Color(Palette.background.toULong()))
                val ht1 = ColumnSupport.columnPolicy(Arrangement.Top, Alignment.Start, rr, 0)
                val hashCode = rr.compoundKeyHash.hashCode()
                val ji = rr.currentCompositionLocalMap
                val j5 = rr.materialize(j4)
                val b = NodeSetters.nodeFactory
                // The first composition creates the layout node and later passes reuse it; the
                // Updater.set calls that follow push the measure policy, the locals, the key hash
                // and the modifier onto it.
                rr.startReusableNode()
                if (rr.inserting) {
                    rr.createNode(b)
                } else {
                    rr.useNode()
                }
                val f = NodeSetters.policySetter
                Updater.set(f, rr, ht1)
                val e1 = NodeSetters.localsSetter
                Updater.set(e1, rr, ji)
                val g = NodeSetters.keyHashSetter
                Updater.set(g, rr, hashCode)
                val d = NodeSetters.modifierSetter
                Updater.set(d, rr, j5)
                if (showInsets) {
                    // Both branches open a replace group with its own key, so toggling showInsets
                    // keeps the remaining slots lined up.
                    rr.startReplaceGroup(-382159489)
                    LayoutSupport.spacer(rr, i6.windowInsetsPadding(InsetsLookup.barInsets(rr)))
                    rr.endReplaceGroup()
                } else {
                    rr.startReplaceGroup(-381980743)
                    rr.endReplaceGroup()
                }
                val j6 = i6.height(Dp(s))
                val ot = BoxSupport.measurePolicy(Alignment.TopStart, false)
                val hashCode1 = rr.compoundKeyHash.hashCode()
                val ji1 = rr.currentCompositionLocalMap
                val j7 = rr.materialize(j6)
                rr.startReusableNode()
                if (rr.inserting) {
                    rr.createNode(b)
                } else {
                    rr.useNode()
                }
                Updater.set(f, rr, ot)
                Updater.set(e1, rr, ji1)
                Updater.set(g, rr, hashCode1)
                Updater.set(d, rr, j7)
                val k = Modifier.fillMaxSize()
                var o: Any? = rr.rememberedValue()
                val a1 = Composer.Empty
                if (o === a1) {
                    o = ViewLambda(2)
                    rr.updateRememberedValue(o)
                }
                val jq1 = o as Function1<Any?, Any?>
                // True when jq's slot recorded a change, which rebuilds the click lambda handed to
                // the view.
                val i7 = (i3 and 0x1c00) == 2048
                var o1: Any? = rr.rememberedValue()
                if (i7 || o1 === a1) {
                    o1 = ClickLambda(jq, 4)
                    rr.updateRememberedValue(o1)
                }
                EffectSupport.androidView(jq1, k, o1 as Function1<Any?, Any?>, rr, 54, 0)
                if (showShadow) {
                    rr.startReplaceGroup(158214688)
                    val q = Alignment.BottomCenter
                    // The strip is aligned to the box's bottom and then offset down by its own
                    // height, so it sits entirely below the bar. Example: bar height 48 and shadow
                    // height 6 place the strip from 48 to 54 dp instead of from 42 to 48.
                    titleShadow(with(BoxScopeImpl.INSTANCE) { a.align(q) }.offset(y = Dp(s1)).then(i6).height(Dp(s1)), rr, 0)
                    rr.endReplaceGroup()
                } else {
                    rr.startReplaceGroup(158509715)
                    rr.endReplaceGroup()
                }
                // The first endNode closes the inner box and the second closes the column; they
                // must match the two startReusableNode calls in reverse order.
                rr.endNode()
                rr.endNode()
            } else {
                rr.skipToGroupEnd()
            }
            val vw = rr.endRestartGroup()
            if (vw != null) {
                vw.updateScope(TitleBarRestart(j1, showInsets, showShadow, jq, i, i1))
            }
        }

        /**
         * Hosts the shadow View with a factory remembered once and no update lambda. The flag
         * value moves j's change bits from the first slot of this mask to the second slot of
         * androidView's mask and sets 6 in its first slot. Example: i1 of 4 gives 32, so 38 in
         * total.
         */
        @JvmStatic
        fun titleShadow(j: Modifier, rr: Composer, i: Int) {
            rr.startRestartGroup(920858248)
            val i1 = (if (rr.changed(j)) 4 else 2) or i
            if (rr.shouldExecute((i1 and 3) != 2, i1 and 1)) {
                var o: Any? = rr.rememberedValue()
                if (o === Composer.Empty) {
                    o = ViewLambda(1)
                    rr.updateRememberedValue(o)
                }
                EffectSupport.androidView(o as Function1<Any?, Any?>, j, null, rr, ((i1 shl 3) and 0x70) or 6, 4)
            } else {
                rr.skipToGroupEnd()
            }
            val vw = rr.endRestartGroup()
            if (vw != null) {
                vw.updateScope(ShadowRestart(j, i, 1))
            }
        }

        /**
         * Reads the int flag that writeOptional writes; any non-zero flag means the object
         * follows, so a read must happen at the same position as the matching write.
         */
        @JvmStatic
        fun readOptional(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel)
            }
            return null
        }

        /**
         * Writes 1 and then the object's own data, or just 0 for null, which is the layout
         * readOptional expects.
         */
        @JvmStatic
        fun writeOptional(parcel: Parcel, parcelable: Parcelable?) {
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, 0)
                return
            }
            parcel.writeInt(0)
        }

        /** Shows or hides the delete checkbox of a list row, animated when [animate] is set. */
        @JvmStatic
        fun applyEditMode(view: View, editing: Boolean, checked: Boolean, animate: Boolean) {
            // Rows of type EditableListViewItem move the checkbox and the right icon in and out
            // through animated margins and remember their state in editMode. Any other row with a
            // checkbox and relativeLayout1 is toggled through visibility, alpha and translation.
            val item = if (view is EditableListViewItem) view else null
            if (item != null) {
                val box: CheckBox? = item.findViewById(R.id.cb_del)
                if (box != null) {
                    val view1: ImageView? = item.findViewById(R.id.iv_right)
                    val view2: View? = item.findViewById(R.id.tv_duration)
                    val view3: ImageView? = item.findViewById(R.id.img_action_more)
                    val params = box.layoutParams as? RelativeLayout.LayoutParams
                    if (params != null) {
                        val params1 = view1?.layoutParams as? RelativeLayout.LayoutParams
                        val wasEditing = item.editMode
                        item.editMode = editing
                        box.isChecked = checked
                        box.isClickable = false
                        box.setFocusable(false)
                        val params2 = box.layoutParams as? ViewGroup.MarginLayoutParams
                        // A negative margin means the box is currently hidden, so entering edit
                        // mode falls back to the default dimension instead of keeping the
                        // off-screen value.
                        var leftMargin = params2?.leftMargin?.takeIf { it >= 0 }
                            ?: item.resources.getDimensionPixelSize(R.dimen.check_box_margin_left)
                        // A view that has not been laid out yet reports width 0, so it is measured
                        // unconstrained to get its natural width for the hidden offset.
                        if (box.measuredWidth <= 0) {
                            box.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                        }
                        // Hiding moves each view left or right by its own width. Example: a 60 px
                        // checkbox gets a left margin of -60, placing it just outside the row's
                        // left edge.
                        val hiddenLeft = -box.measuredWidth
                        var rightMargin = params1?.rightMargin?.takeIf { it >= 0 }
                            ?: item.resources.getDimensionPixelSize(R.dimen.listview_items_margin_right)
                        val hiddenRight: Int
                        if (view1 != null) {
                            if (view1.measuredWidth <= 0) {
                                view1.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                            }
                            hiddenRight = -view1.measuredWidth
                        } else {
                            hiddenRight = 0
                        }
                        if (!editing) {
                            leftMargin = hiddenLeft
                        }
                        if (!editing) {
                            rightMargin = hiddenRight
                        }
                        // Animation runs only when the mode actually changes; a repeated call with
                        // the same mode goes to the direct path below.
                        if (animate && wasEditing != editing) {
                            // Both earlier sets are cancelled before the new one starts, so a show
                            // and a hide never run at the same time on one row.
                            item.showAnimatorSet?.cancel()
                            item.hideAnimatorSet?.cancel()
                            // Views are made visible before the slide so they can be seen while
                            // moving; EditModeListener receives the final margins and views for
                            // the end of the animation.
                            box.visibility = View.VISIBLE
                            view1?.visibility = View.VISIBLE
                            view2?.visibility = View.VISIBLE
                            view3?.visibility = if (editing) View.GONE else View.VISIBLE
                            val animator = ValueAnimator.ofInt(params.leftMargin, leftMargin)
                            animator.addUpdateListener(MarginUpdater(params, box, item, 1))
                            val list = arrayListOf<Animator>(animator)
                            if (view1 != null && params1 != null) {
                                val animator1 = ValueAnimator.ofInt(params1.rightMargin, rightMargin)
                                animator1.addUpdateListener(MarginUpdater(params1, view1, item, 2))
                                list.add(animator1)
                            }
                            val set = AnimatorSet()
                            set.setDuration(200L)
                            set.playTogether(list)
                            set.addListener(EditModeListener(params, leftMargin, box, params1, rightMargin, view1, editing, view2, view3, item))
                            // Showing and hiding keep their animations apart.
                            if (editing) {
                                item.showAnimatorSet = set
                            } else {
                                item.hideAnimatorSet = set
                            }
                            set.start()
                            return
                        }
                        // Any running animation is cancelled before the margins are set directly.
                        item.showAnimatorSet?.cancel()
                        item.hideAnimatorSet?.cancel()
                        params.leftMargin = leftMargin
                        box.layoutParams = params
                        if (params1 != null) {
                            params1.rightMargin = rightMargin
                        }
                        if (view1 != null && params1 != null) {
                            view1.layoutParams = params1
                        }
                        // INVISIBLE, unlike GONE, keeps the checkbox in the layout while it sits
                        // at its negative margin.
                        box.visibility = if (editing) View.VISIBLE else View.INVISIBLE
                        view1?.visibility = View.VISIBLE
                        view2?.visibility = View.VISIBLE
                        view3?.visibility = if (editing) View.GONE else View.VISIBLE
                        item.requestLayout()
                        return
                    }
                }
            } else {
                val box: CheckBox? = view.findViewById(R.id.cb_del)
                if (box != null) {
                    val view1: View? = view.findViewById(R.id.relativeLayout1)
                    if (view1 != null) {
                        val view2: View? = view.findViewById(R.id.iv_right)
                        val view3: View? = view.findViewById(R.id.tv_duration)
                        val view4: View? = view.findViewById(R.id.img_action_more)
                        box.isChecked = checked
                        box.isClickable = false
                        box.setFocusable(false)
                        val boxWidth = box.measuredWidth.takeIf { it > 0 } ?: run {
                            box.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                            box.measuredWidth
                        }
                        val params = box.layoutParams as? ViewGroup.MarginLayoutParams
                        // The hidden offset covers the margin plus the width. Example: a margin of
                        // 16 and a width of 48 move the checkbox to -64.
                        val f = ((params?.leftMargin ?: 0) + boxWidth).toFloat()
                        box.visibility = if (editing) View.VISIBLE else View.GONE
                        box.alpha = if (editing) 1.0f else 0.0f
                        box.translationX = if (editing) 0.0f else -f
                        view1.translationX = 0.0f
                        view2?.visibility = if (editing) View.VISIBLE else View.GONE
                        view3?.visibility = View.VISIBLE
                        view4?.visibility = if (!editing) View.VISIBLE else View.GONE
                        if (animate) {
                            view.animate().setDuration(200L).start()
                        }
                    }
                }
            }
        }

        /** Runs [s] for [fl]; a failure keeps [l] attached as a suppressed exception. */
        @JvmStatic
        suspend fun invokeCatching(fl: FlowCollector<Any?>, s: suspend FlowCollector<Any?>.(Throwable?) -> Unit, l: Throwable?) {
            try {
                s(fl, l)
            } catch (e1: Throwable) {
                // A Throwable cannot suppress itself, and addSuppressed would throw
                // IllegalArgumentException, so the same instance is rethrown as is.
                if (l != null && l !== e1) {
                    e1.addSuppressed(l)
                }
                throw e1
            }
        }

        /**
         * Returns an adjusted value for i from i1 and i2, with z choosing between two sets of
         * cases. When i1 is at least i2 the result is 0 if z, else i2 - i1. Traces with i1 30 and
         * i2 100: i 50 with z false gives 20; i 50 with z true gives 50; i 80 with z true gives
         * 50; i 10 with z false gives 10.
         */
        @JvmStatic
        fun resolveOffset(i: Int, i1: Int, i2: Int, z: Boolean): Int {
            if (i1 >= i2) {
                if (z) {
                    return 0
                }
                return i2 - i1
            }
            if (if (!z) i1 <= i else i2 - i1 > i) {
                if (!z) {
                    return i - i1
                }
            } else {
                if (if (z) i1 > i else i2 - i1 <= i) {
                    if (!z) {
                        return 0
                    }
                    return i2 - i1
                }
                if (z) {
                    return i - i1
                }
            }
            return i
        }

        /**
         * Builds a key from the media id, the artwork URI, a positive album id from extras, the
         * request media URI, and the artwork bytes' content hash and length. getLong returns 0 for
         * a missing extra, so both a missing and a zero id become null. The fourth field comes
         * from requestMetadata.mediaUri, not from the artwork. Hashing keeps the byte array itself
         * out of the key.
         */
        @JvmStatic
        fun toArtworkKey(fy: MediaItem): ArtworkKey {
            val d = fy.mediaMetadata
            val k = d.artworkData
            val a = fy.mediaId
            val n = d.artworkUri
            val uriString = n?.toString()

            val extras = d.extras
            val albumId = if (extras != null) {
                val longVal = extras.getLong("com.draberen.music.extra.ALBUM_ID")
                if (longVal > 0) longVal else null
            } else null

            val artworkUri = fy.requestMetadata.mediaUri?.toString()

            return ArtworkKey(a, uriString, albumId, artworkUri, k?.let { Arrays.hashCode(it) }, k?.size)
        }

        /**
         * Kotlin's spread operator copies the vararg array, so the non-empty result is a
         * fixed-size list over that copy and writes through set change only the copy.
         */
        @JvmStatic
        fun asIntList(vararg iArr: Int): List<Int> {
            if (iArr.isEmpty()) return Collections.emptyList()
            return Ints.asList(*iArr)
        }

        /** Suspends until the calling coroutine is cancelled. */
        @JvmStatic
        suspend fun yieldNow(): Nothing {
            // The block never resumes the continuation, so the only way out is cancellation, which
            // throws CancellationException.
            suspendCancellableCoroutine<Nothing> { }
        }

        /**
         * The function is top-level, so it is invoked with a null receiver and j and xm as its two
         * arguments. The class and method are looked up again on every call, and a missing one
         * throws ClassNotFoundException or NoSuchMethodException.
         */
        @JvmStatic
        fun withTransform(j: Modifier, xm: LazyLayoutPrefetchState): Modifier {
            // Modifier.traversablePrefetchState is Kotlin-internal.
            return Class.forName("androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchStateKt")
                .getMethod("traversablePrefetchState", Modifier::class.java, LazyLayoutPrefetchState::class.java)
                .invoke(null, j, xm) as Modifier
        }

        /** Picks a power-of-two sample size that keeps the decoded image at least as large as [size]. */
        @JvmStatic
        fun sampleSizeFor(options: BitmapFactory.Options, size: Size): Int {
            val outHeight = options.outHeight
            val outWidth = options.outWidth
            var height = size.height
            if (height < 1) {
                height = 1
            }
            var width = size.width
            if (width < 1) {
                width = 1
            }
            var i: Int
            // Doubles i while halving the halved dimensions still leaves both at or above the
            // target, so the decode stays at least as large as size. Example: 4000x3000 into
            // 500x500 tries 2000x1500, 1000x750 and 500x375; at 4 the height 375 falls short, so 4
            // is kept and gives a 1000x750 decode.
            if (outHeight <= height && outWidth <= width) {
                i = 1
            } else {
                val i1 = outHeight / 2
                val i2 = outWidth / 2
                i = 1
                while (i1 / i >= height && i2 / i >= width) {
                    i *= 2
                }
            }
            if (i < 1) {
                return 1
            }
            return i
        }

        /**
         * The message embeds the name and value, so checkNonNegative(-1, "count") throws "count
         * (-1) must be >= 0".
         */
        @JvmStatic
        fun checkNonNegative(l: Long, s: String) {
            if (l < 0L) {
                throw IllegalArgumentException("$s ($l) must be >= 0")
            }
        }

        /**
         * Zero or any negative value throws IllegalArgumentException; 1 and above return normally.
         */
        @JvmStatic
        fun checkParallelism(i: Int) {
            if (i >= 1) {
                return
            }
            throw IllegalArgumentException("Expected positive parallelism level, but got " + i)
        }

        /**
         * Throws only when z is false, that is when rounding turned out to be needed.
         */
        @JvmStatic
        fun checkNoRounding(z: Boolean) {
            if (!z) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
        }

        /**
         * Checks that narrowing lost nothing and throws IllegalArgumentException, not
         * ArithmeticException, when it did. Example: 2147483648 wraps to -2147483648, the check
         * fails, and the message shows the original Long.
         */
        @JvmStatic
        fun toIntExact(l: Long): Int {
            val i = l.toInt()
            com.google.common.base.Preconditions.checkArgument(i.toLong() == l, "Out of range: %s", l)
            return i
        }

        /** Maps a Java class name to the qualified name of its Kotlin counterpart. */
        @JvmStatic
        fun kotlinQualifiedNameOf(s: String): String? {
            // Uses the same keys as kotlinSimpleNameOf, and each simple name there is the last
            // segment of the value here, so any entry added to one table belongs in the other as
            // well.
            return when (s) {
                "kotlin.jvm.internal.DoubleCompanionObject" -> "kotlin.Double.Companion"
                "java.lang.Integer" -> "kotlin.Int"
                "java.lang.Cloneable" -> "kotlin.Cloneable"
                "java.lang.annotation.Annotation" -> "kotlin.Annotation"
                "java.lang.Comparable" -> "kotlin.Comparable"
                "java.util.Map" -> "kotlin.collections.Map"
                "java.util.Set" -> "kotlin.collections.Set"
                "double" -> "kotlin.Double"
                "kotlin.jvm.internal.ByteCompanionObject" -> "kotlin.Byte.Companion"
                "java.lang.CharSequence" -> "kotlin.CharSequence"
                "java.util.Collection" -> "kotlin.collections.Collection"
                "java.lang.Float" -> "kotlin.Float"
                "java.lang.Short" -> "kotlin.Short"
                "kotlin.jvm.internal.CharCompanionObject" -> "kotlin.Char.Companion"
                "kotlin.jvm.internal.LongCompanionObject" -> "kotlin.Long.Companion"
                "java.util.Map\$Entry" -> "kotlin.collections.Map.Entry"
                "int" -> "kotlin.Int"
                "byte" -> "kotlin.Byte"
                "char" -> "kotlin.Char"
                "long" -> "kotlin.Long"
                "boolean" -> "kotlin.Boolean"
                "java.util.List" -> "kotlin.collections.List"
                "kotlin.jvm.internal.ShortCompanionObject" -> "kotlin.Short.Companion"
                "float" -> "kotlin.Float"
                "short" -> "kotlin.Short"
                "java.lang.Character" -> "kotlin.Char"
                "kotlin.jvm.internal.EnumCompanionObject" -> "kotlin.Enum.Companion"
                "java.lang.Boolean" -> "kotlin.Boolean"
                "java.lang.Byte" -> "kotlin.Byte"
                "java.lang.Enum" -> "kotlin.Enum"
                "java.lang.Long" -> "kotlin.Long"
                "kotlin.jvm.internal.FloatCompanionObject" -> "kotlin.Float.Companion"
                "java.util.Iterator" -> "kotlin.collections.Iterator"
                "java.util.ListIterator" -> "kotlin.collections.ListIterator"
                "kotlin.jvm.internal.StringCompanionObject" -> "kotlin.String.Companion"
                "java.lang.Double" -> "kotlin.Double"
                "java.lang.Number" -> "kotlin.Number"
                "java.lang.Object" -> "kotlin.Any"
                "java.lang.String" -> "kotlin.String"
                "java.lang.Iterable" -> "kotlin.collections.Iterable"
                "kotlin.jvm.internal.BooleanCompanionObject" -> "kotlin.Boolean.Companion"
                "java.lang.Throwable" -> "kotlin.Throwable"
                "kotlin.jvm.internal.IntCompanionObject" -> "kotlin.Int.Companion"
                "kotlin.jvm.functions.Function10" -> "kotlin.Function10"
                "kotlin.jvm.functions.Function11" -> "kotlin.Function11"
                "kotlin.jvm.functions.Function12" -> "kotlin.Function12"
                "kotlin.jvm.functions.Function13" -> "kotlin.Function13"
                "kotlin.jvm.functions.Function14" -> "kotlin.Function14"
                "kotlin.jvm.functions.Function15" -> "kotlin.Function15"
                "kotlin.jvm.functions.Function16" -> "kotlin.Function16"
                "kotlin.jvm.functions.Function17" -> "kotlin.Function17"
                "kotlin.jvm.functions.Function18" -> "kotlin.Function18"
                "kotlin.jvm.functions.Function19" -> "kotlin.Function19"
                "kotlin.jvm.functions.Function20" -> "kotlin.Function20"
                "kotlin.jvm.functions.Function21" -> "kotlin.Function21"
                "kotlin.jvm.functions.Function22" -> "kotlin.Function22"
                "kotlin.jvm.functions.Function0" -> "kotlin.Function0"
                "kotlin.jvm.functions.Function1" -> "kotlin.Function1"
                "kotlin.jvm.functions.Function2" -> "kotlin.Function2"
                "kotlin.jvm.functions.Function3" -> "kotlin.Function3"
                "kotlin.jvm.functions.Function4" -> "kotlin.Function4"
                "kotlin.jvm.functions.Function5" -> "kotlin.Function5"
                "kotlin.jvm.functions.Function6" -> "kotlin.Function6"
                "kotlin.jvm.functions.Function7" -> "kotlin.Function7"
                "kotlin.jvm.functions.Function8" -> "kotlin.Function8"
                "kotlin.jvm.functions.Function9" -> "kotlin.Function9"
                else -> null
            }
        }

        /**
         * Returns the larger of i and i1, capped at 1073741823; an i1 above the cap throws
         * IllegalArgumentException. Example: (5, 10) gives 10 and (2000000000, 10) gives
         * 1073741823.
         */
        @JvmStatic
        fun atLeastCapped(i: Int, i1: Int): Int {
            com.google.common.base.Preconditions.checkArgument(i1 <= 1073741823, "min (%s) must be less than or equal to max (%s)", i1, 1073741823)
            return Math.min(Math.max(i, i1), 1073741823)
        }

        /**
         * Decodes in two passes, first bounds, then sampled pixels, and then fits the result
         * inside size. Null bytes, undecodable data or any exception give null.
         */
        @JvmStatic
        fun decodeArtwork(bs: ByteArray?, size: Size): Bitmap? {
            if (bs == null) {
                return null
            }
            return runCatching {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeByteArray(bs, 0, bs.size, options)
                val options1 = BitmapFactory.Options()
                options1.inSampleSize = sampleSizeFor(options, size)
                val bitmap1 = BitmapFactory.decodeByteArray(bs, 0, bs.size, options1)
                if (bitmap1 != null) scaleDown(bitmap1, size) else null
            }.getOrNull()
        }

        /** Reads the image bounds first, then decodes [uri] with a matching sample size. */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeSampled(context: Context, uri: Uri, size: Size): Bitmap? {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            // The first stream is used up by the bounds pass and closed by use, so a second stream
            // is opened for the real decode. A null from openInputStream on either pass returns
            // null.
            val stream: InputStream? = context.contentResolver.openInputStream(uri)
            if (stream != null) {
                stream.use { BitmapFactory.decodeStream(it, null, options) }
                // Non-positive bounds mean the data was not a decodable image, so the second open
                // is skipped.
                if (options.outWidth > 0 && options.outHeight > 0) {
                    val options1 = BitmapFactory.Options()
                    options1.inSampleSize = sampleSizeFor(options, size)
                    val stream1: InputStream? = context.contentResolver.openInputStream(uri)
                    if (stream1 != null) {
                        return stream1.use { BitmapFactory.decodeStream(it, null, options1) }
                    }
                    return null
                }
            }
            return null
        }
    }

    /**
     * Prepares one statement and reuses it for every element, calling reset after each step so the
     * next bind starts clean. Null elements are skipped and a null iterable is a no-op. use closes
     * the statement even when a bind or step throws; nothing here opens a transaction, so rows
     * already stepped remain when a later one fails.
     */
    fun insertAll(z: SQLiteConnection, iterable: Iterable<*>?) {
        if (iterable == null) {
            return
        }
        val b = z.prepare(insertSql())
        b.use {
            for (o in iterable) {
                if (o != null) {
                    bind(b, o)
                    b.step()
                    b.reset()
                }
            }
        }
    }

    /**
     * Writes one row; a null o fails at the cast in bind, and use still closes the statement.
     */
    fun insert(z: SQLiteConnection, o: Any?) {
        val b = z.prepare(insertSql())
        b.use {
            bind(b, o)
            b.step()
        }
    }

    /**
     * Parameter indexes must follow the column order of insertSql for the same kind. Every bind
     * call takes the index first.
     */
    fun bind(b: SQLiteStatement, o: Any?) {
        // The kind values must agree with insertSql: 0 favourites, 1 library index, 2 snapshot, 3
        // playback stats, 4 playlists, and anything else playlist entries.
        when (kind) {
            0 -> {
                val ej = o as FavoriteSongEntity
                b.bindText(1, ej.mediaId)
                b.bindLong(2, ej.likedAt)
            }
            1 -> {
                val um = o as LibraryIndexEntry
                b.bindText(1, um.mediaId)
                b.bindText(2, um.stableKey)
                b.bindText(3, um.uri)
                b.bindText(4, um.title)
                b.bindText(5, um.artist)
                val album = um.album
                // Nullable fields are bound with bindNull rather than skipped, because reset does
                // not clear earlier bindings.
                if (album == null) {
                    b.bindNull(6)
                } else {
                    b.bindText(6, album)
                }
                val albumArtist = um.albumArtist
                if (albumArtist == null) {
                    b.bindNull(7)
                } else {
                    b.bindText(7, albumArtist)
                }
                val albumId = um.albumId
                if (albumId == null) {
                    b.bindNull(8)
                } else {
                    b.bindLong(8, albumId)
                }
                b.bindLong(9, um.durationMs)
                val track = um.track
                if (track == null) {
                    b.bindNull(10)
                } else {
                    b.bindLong(10, track.toLong())
                }
                val year = um.year
                if (year == null) {
                    b.bindNull(11)
                } else {
                    b.bindLong(11, year.toLong())
                }
                b.bindText(12, um.volumeName)
                b.bindText(13, um.relativePath)
                b.bindText(14, um.displayName)
                val mimeType = um.mimeType
                if (mimeType == null) {
                    b.bindNull(15)
                } else {
                    b.bindText(15, mimeType)
                }
                val dateAdded = um.dateAdded
                if (dateAdded == null) {
                    b.bindNull(16)
                } else {
                    b.bindLong(16, dateAdded)
                }
                val dateModified = um.dateModified
                if (dateModified == null) {
                    b.bindNull(17)
                } else {
                    b.bindLong(17, dateModified)
                }
                val generationAdded = um.generationAdded
                if (generationAdded == null) {
                    b.bindNull(18)
                } else {
                    b.bindLong(18, generationAdded)
                }
                val generationModified = um.generationModified
                if (generationModified == null) {
                    b.bindNull(19)
                } else {
                    b.bindLong(19, generationModified)
                }
                b.bindText(20, um.titleSortKey)
                b.bindText(21, um.titleSection)
                val qualityBadge = um.qualityBadge
                if (qualityBadge == null) {
                    b.bindNull(22)
                } else {
                    b.bindText(22, qualityBadge)
                }
                b.bindLong(23, um.indexedAt)
                // The boolean is stored as 1 or 0.
                b.bindLong(24, if (um.valid) 1L else 0L)
            }
            2 -> {
                val snapshot = o as IndexSnapshot
                // The id is always 0, so with INSERT OR REPLACE each insert overwrites the single
                // snapshot row instead of adding another.
                b.bindLong(1, 0L)
                b.bindText(2, snapshot.snapshotKey)
                b.bindLong(3, snapshot.updatedAt)
            }
            3 -> {
                val stat = o as PlaybackStat
                b.bindText(1, stat.mediaId)
                // Int fields are widened to Long, since bindLong is the only integer binder used
                // here.
                b.bindLong(2, stat.playCount.toLong())
                b.bindLong(3, stat.score.toLong())
                b.bindLong(4, stat.updatedAt)
            }
            4 -> {
                val playlist = o as UserPlaylist
                b.bindText(1, playlist.playlistId)
                b.bindText(2, playlist.name)
                b.bindLong(3, playlist.createdAt)
                b.bindLong(4, playlist.updatedAt)
            }
            else -> {
                val entry = o as PlaylistEntryEntity
                b.bindText(1, entry.playlistId)
                b.bindText(2, entry.mediaId)
                b.bindLong(3, entry.sortOrder.toLong())
                b.bindLong(4, entry.addedAt)
            }
        }
    }

    /**
     * Conflict handling differs by table: REPLACE overwrites the existing row for kinds 0 to 2,
     * IGNORE keeps an existing playback stat untouched, and ABORT fails the statement on a
     * duplicate key for playlists and their entries. The placeholder order is the parameter order
     * that bind fills.
     */
    fun insertSql(): String {
        return when (kind) {
            0 -> "INSERT OR REPLACE INTO `favorite_songs` (`mediaId`,`likedAt`) VALUES (?,?)"
            1 -> "INSERT OR REPLACE INTO `library_index` (`mediaId`,`stableKey`,`uri`,`title`,`artist`,`album`,`albumArtist`,`albumId`,`durationMs`,`track`,`year`,`volumeName`,`relativePath`,`displayName`,`mimeType`,`dateAdded`,`dateModified`,`generationAdded`,`generationModified`,`titleSortKey`,`titleSection`,`qualityBadge`,`indexedAt`,`valid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            2 -> "INSERT OR REPLACE INTO `library_index_snapshot` (`id`,`snapshotKey`,`updatedAt`) VALUES (?,?,?)"
            3 -> "INSERT OR IGNORE INTO `playback_stats` (`mediaId`,`playCount`,`score`,`updatedAt`) VALUES (?,?,?,?)"
            4 -> "INSERT OR ABORT INTO `user_playlists` (`playlistId`,`name`,`createdAt`,`updatedAt`) VALUES (?,?,?,?)"
            else -> "INSERT OR ABORT INTO `user_playlist_entries` (`playlistId`,`mediaId`,`sortOrder`,`addedAt`) VALUES (?,?,?,?)"
        }
    }
}
