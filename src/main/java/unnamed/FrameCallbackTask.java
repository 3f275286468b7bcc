/*
 * A Choreographer frame callback whose behaviour is chosen by kind. Kinds 0 and 1 run the wrapped
 * Runnable on the frame. Kind 2 is built from a Context and schedules a profile write some seconds
 * after the frame; the ProfileInstallerInitializer argument is not stored, only the context.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstaller;
import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FrameCallbackTask implements Choreographer.FrameCallback {
   public final int kind;
   public final Object payload;

   public FrameCallbackTask(Runnable r, int kind) {
      this.kind = kind;
      this.payload = r;
   }

   public FrameCallbackTask(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
      this.kind = 2;
      this.payload = context;
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      int kind = this.kind;
      Object payload = this.payload;
      switch (kind) {
         case 0:
         case 1:
            ((Runnable) payload).run();
            return;
         default:
            Context context = (Context) payload;
            // On API 28 and up the handler is asynchronous, so its messages are not held by sync
            // barriers. Older versions use a plain handler on the main looper.
            Handler async = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
            // The delay is 5000 ms plus nextInt(1000), which gives 0–999 ms, so the total is
            // 5000–5999 ms.
            // The delayed task is the library's private writeInBackground: ProfileInstaller.writeProfile
            // on a one-thread pool.
            async.postDelayed(() -> new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>())
                    .execute(() -> ProfileInstaller.writeProfile(context)), new Random().nextInt(Math.max(1000, 1)) + 5000);
      }
   }
}
