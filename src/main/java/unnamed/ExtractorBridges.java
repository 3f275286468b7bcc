/*
 * Reaches Media3 members that this package cannot access directly, in three ways. Protected static
 * members are reached through an abstract nested subclass that is never instantiated.
 * Package-private classes and methods are reached through reflection with the access check lifted,
 * and hidden fields through AppDataBridges.readHiddenField. A failed reflective lookup becomes an
 * IllegalStateException. An exception thrown by the reached constructor or method is rethrown as
 * itself when it is unchecked or, in invoke, an IOException; any other cause is wrapped in
 * IllegalStateException.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.exoplayer.util.ReleasableExecutor;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.FlacStreamMetadata;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Bridges for OggPageReader, OpusPacketReader, SeekableSource,
 * SingleItemMediaSource and Version: Media3 members that are protected or package-private.
 */
public final class ExtractorBridges {
    /**
     * Only static helpers live here, so no instance is needed.
     */
    private ExtractorBridges() {}

    /** Media3 BinarySearchSeeker.SeekOperationParams.calculateNextSearchBytePosition (protected static). */
    public static long calculateNextSearchBytePosition(long targetTimePosition, long floorTimePosition,
            long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame) {
        // SeekOperationParams is itself a protected nested type, so its protected static method
        // can only be reached from a subclass of it declared inside a subclass of
        // BinarySearchSeeker; hence the two nested classes.
        return SeekerAccess.OperationParams.next(targetTimePosition, floorTimePosition, ceilingTimePosition,
                floorBytePosition, ceilingBytePosition, approxBytesPerFrame);
    }

    /** converter is a Media3 BinarySearchSeeker.SeekTimestampConverter (a protected type). */
    public static long timeUsToTargetTime(Object converter, long timeUs) {
        // Any object other than a SeekTimestampConverter fails the cast with ClassCastException.
        return SeekerAccess.targetTime(converter, timeUs);
    }

    /** Never instantiated: a subclass only to reach BinarySearchSeeker's protected nested types. */
    private abstract static class SeekerAccess extends BinarySearchSeeker {
        /**
         * The abstract class with its private constructor is never created; the super call is
         * there only so the class compiles.
         */
        private SeekerAccess() {
            super(null, null, 0L, 0L, 0L, 0L, 0L, 0L, 0);
        }

        static long targetTime(Object converter, long timeUs) {
            return ((SeekTimestampConverter) converter).timeUsToTargetTime(timeUs);
        }

        static final class OperationParams extends SeekOperationParams {
            private OperationParams() {
                // Like the outer constructor, this never runs; the class exists only to gain
                // subclass access.
                super(0L, 0L, 0L, 0L, 0L, 0L, 0L);
            }

            static long next(long a, long b, long c, long d, long e, long f) {
                // This resolves to the inherited protected static calculateNextSearchBytePosition,
                // which the subclass may call.
                return calculateNextSearchBytePosition(a, b, c, d, e, f);
            }
        }
    }

    /** The Parcelable.Creator of Version (Media3 StreamKey.CREATOR): reads what writeToParcel writes. */
    public static Parcelable.Creator<Version> versionCreator() {
        // The Version(Parcel) constructor decides the read order, so it must match writeToParcel
        // field for field.
        return new Parcelable.Creator<Version>() {
            @Override
            public Version createFromParcel(Parcel parcel) {
                return new Version(parcel);
            }

            @Override
            public Version[] newArray(int size) {
                // The array's elements start as null, which is what the Parcel machinery expects.
                return new Version[size];
            }
        };
    }

    /** new androidx.media3.exoplayer.source.SingleSampleMediaPeriod(...) (a package-private class). */
    public static MediaPeriod newSingleSampleMediaPeriod(DataSpec dataSpec, DataSource.Factory dataSourceFactory,
            TransferListener transferListener, Format format, long durationUs,
            LoadErrorHandlingPolicy loadErrorHandlingPolicy, MediaSourceEventListener.EventDispatcher eventDispatcher,
            boolean treatLoadErrorsAsEndOfStream, ReleasableExecutor downloadExecutor) {
        // The parameter types must match the declared constructor exactly: durationUs and
        // treatLoadErrorsAsEndOfStream are boxed in the varargs array and unboxed again by
        // newInstance. Any mismatch ends as IllegalStateException.
        return (MediaPeriod) construct("androidx.media3.exoplayer.source.SingleSampleMediaPeriod",
                new Class<?>[] {DataSpec.class, DataSource.Factory.class, TransferListener.class, Format.class,
                        long.class, LoadErrorHandlingPolicy.class, MediaSourceEventListener.EventDispatcher.class,
                        boolean.class, ReleasableExecutor.class},
                dataSpec, dataSourceFactory, transferListener, format, durationUs, loadErrorHandlingPolicy,
                eventDispatcher, treatLoadErrorsAsEndOfStream, downloadExecutor);
    }

    private static final String OGG_PAGE_HEADER = "androidx.media3.extractor.ogg.OggPageHeader";

    /** new androidx.media3.extractor.ogg.OggPageHeader() (a package-private class). */
    public static Object newOggPageHeader() {
        // The result is typed Object because the package-private class cannot be named here;
        // callers pass it back to the accessors below.
        return construct(OGG_PAGE_HEADER, new Class<?>[0]);
    }

    /** OggPageHeader.pageSegmentCount. */
    public static int pageSegmentCount(Object header) {
        // The field comes back boxed and is unboxed by the cast.
        return (Integer) AppDataBridges.readHiddenField(header, "pageSegmentCount");
    }

    /** OggPageHeader.laces. */
    public static int[] laces(Object header) {
        return (int[]) AppDataBridges.readHiddenField(header, "laces");
    }

    /** OggPageHeader.headerSize. */
    public static int headerSize(Object header) {
        return (Integer) AppDataBridges.readHiddenField(header, "headerSize");
    }

    /** OggPageHeader.type. */
    public static int pageType(Object header) {
        return (Integer) AppDataBridges.readHiddenField(header, "type");
    }

    /** OggPageHeader.skipToNextPage(ExtractorInput, long). */
    public static boolean skipToNextPage(Object header, ExtractorInput input, long limit) throws IOException {
        // IOException from the page read reaches the caller unchanged, because invoke rethrows it.
        return (Boolean) invoke(header, "skipToNextPage", new Class<?>[] {ExtractorInput.class, long.class}, input, limit);
    }

    /** OggPageHeader.populate(ExtractorInput, boolean). */
    public static boolean populate(Object header, ExtractorInput input, boolean quiet) throws IOException {
        return (Boolean) invoke(header, "populate", new Class<?>[] {ExtractorInput.class, boolean.class}, input, quiet);
    }

    /** new FlacReader.FlacOggSeeker(streamMetadata, seekTable) (a package-private class). */
    public static Object newFlacOggSeeker(FlacStreamMetadata streamMetadata, FlacStreamMetadata.SeekTable seekTable) {
        // The $ is the binary name of a nested class, which Class.forName needs.
        return construct("androidx.media3.extractor.ogg.FlacReader$FlacOggSeeker",
                new Class<?>[] {FlacStreamMetadata.class, FlacStreamMetadata.SeekTable.class}, streamMetadata, seekTable);
    }

    private static Object construct(String className, Class<?>[] parameterTypes, Object... args) {
        try {
            // getDeclaredConstructor also finds non-public constructors, and setAccessible lifts
            // the access check so newInstance can call them.
            Constructor<?> ctor = Class.forName(className).getDeclaredConstructor(parameterTypes);
            ctor.setAccessible(true);
            return ctor.newInstance(args);
        } catch (InvocationTargetException e) {
            // unchecked itself throws runtime exceptions and errors; for a checked cause it
            // returns a wrapper, and the throw here raises it.
            throw unchecked(e.getCause());
        } catch (ReflectiveOperationException e) {
            // This covers a missing class, a missing constructor, a denied access or an abstract
            // class.
            throw new IllegalStateException(e);
        }
    }

    private static Object invoke(Object target, String name, Class<?>[] parameterTypes, Object... args) throws IOException {
        try {
            // getDeclaredMethod searches only the target's runtime class, so a method declared in
            // a superclass is not found and ends as IllegalStateException.
            Method method = target.getClass().getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // IOException passes through as itself, matching this method's throws clause and the
            // callers' declarations.
            if (e.getCause() instanceof IOException) {
                throw (IOException) e.getCause();
            }
            throw unchecked(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The return type lets callers write throw unchecked(...), so the compiler sees the path end
     * even though two branches throw here.
     */
    private static RuntimeException unchecked(Throwable cause) {
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        // Only a checked cause that is not an IOException, or a null cause, reaches this wrapper.
        return new IllegalStateException(cause);
    }
}
