/*
 * Serves several unrelated roles in one class: kind picks the role and state holds that role's
 * object. Each method casts state to the type it needs, so calling a method meant for another kind
 * fails with a ClassCastException. Constructors pair a kind with its state; the int constructor
 * builds state per kind. getInstance lazily makes one shared instance that holds a d02 store. The
 * methods cover emoji load state, popup placement, color lookup, lazy-list prefetch, position
 * selection, media controller trust, a depth-sorted node set, layer geometry, entry joining and
 * group-framed message writing.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.SparseBooleanArray;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class MultiDelegate implements ft2, vs, te0, hz2 {

  /**
   * Only toString reads kind; other methods trust that state already has the right type.
   */
  public final int kind;
  public Object state;

  public MultiDelegate(Context context) {
    this.kind = 22;
    this.state = context.getApplicationContext();
  }

  public MultiDelegate(boolean atomic) {
    this.kind = 6;
    this.state = new AtomicBoolean(atomic);
  }

  public MultiDelegate(int kind, Object state) {
    this.kind = kind;
    this.state = state;
  }

  public MultiDelegate(bq2 flagSet) {
    this.kind = 2;
    el0 effect = new el0();
    this.state = effect;
    // Seeds the new el0 with flagSet.a.
    effect.b(flagSet.a);
  }

  /**
   * Leaves state null, so the caller must assign it before use, as getInstance does.
   */
  public MultiDelegate(int kind, boolean unused) {
    this.kind = kind;
  }

  public MultiDelegate(gs output) {
    this.kind = 14;
    t11.a(output, "output");
    this.state = output;
    // Links output back to this delegate, so writeMessage hands this object to the schema as the
    // writer.
    output.a = this;
  }

  public MultiDelegate(int kind) {
    this.kind = kind;
    // Kinds without a case, including 1, take the default branch and build an as1.
    switch (kind) {
      case 29:
        zr1 zr = new zr1();
        state = zr;
        // Entry is skipped when zr.j is set; if zr.k is already set, the double entry is reported
        // through jt2.a, and then a() still runs and k is set again.
        if (!zr.j) {
          if (zr.k) {
            jt2.a(
                "ManagedValuesStore tried to enter composition twice. Did you attempt to install the same"
                    + " store multiple times or into two compositions?");
          }
          zr.a();
          zr.k = true;
        }

        break;

      case 2:
        state = new el0();
        break;

      case 3:
        state = new f3(this);
        break;

      case 7:
        state = new AtomicInteger(0);
        break;

      case 19:
        bo0 comparator = cj0.d;
        state = new kb3(comparator);

        break;

      case 26:
        state = ImmutableList.builder();
        break;

      default:
        tv2 c = tv2.c;
        e32 descriptor;
        // Any exception during the reflective lookup or the cast falls back to fallbackFactory.
        try {
          Class<?> descriptorMessageInfoFactory =
              Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
          descriptor =
              (e32) descriptorMessageInfoFactory.getDeclaredMethod("getInstance").invoke(null);
        } catch (Exception e2) {
          descriptor = fallbackFactory;
        }
        // zr0.b comes first in the factory array and the looked-up descriptor second.
        e32[] factories = new e32[] {zr0.b, descriptor};
        as1 as = new as1();
        as.a = factories;
        Charset charset = t11.a;
        this.state = as;
    }
  }

  public static final zr0 fallbackFactory = new zr0(1);
  public static final Object lock;
  public static volatile MultiDelegate instance;

  /**
   * Every call takes the lock, and the instance is built with kind 1 and a null state, which is
   * filled with the store before it is published.
   */
  public static MultiDelegate getInstance(Context context) {
    synchronized (lock) {
      if (instance == null) {
        Context applicationContext = context.getApplicationContext();
        MultiDelegate delegate = new MultiDelegate(1, false);
        d02 store = new d02(18, false);
        store.j = applicationContext;
        store.k = applicationContext.getContentResolver();
        delegate.state = store;
        instance = delegate;
      }

      return instance;
    }
  }

  public static final int[] codeMap;

  static {
    lock = new Object();
    codeMap =
        new int[] {
          1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 31, 20, 21, 22, 23, 24,
          25, 33, 26, 34, 35, 27, 28, 29, 30, 32
        };
  }

  public State requestOnReady() {
    final ue0 emojiCompat = ue0.a();
    // A load state of 1 returns a constant true state, and no callback is registered.
    if (emojiCompat.c() == 1) {
      return new jy0(true);
    }

    MutableState loaded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    final q50 callback = new q50(loaded, this);
    ((ReadWriteLock) emojiCompat.a).writeLock().lock();
    try {
      // The state is read again under the write lock. Loads still pending queue the callback;
      // states 1 and 2 post it to the handler with that state.
      if (emojiCompat.c != 1 && emojiCompat.c != 2) {
        emojiCompat.b.add(callback);
      } else {
        Handler handler = emojiCompat.d;
        int loadState = emojiCompat.c;
        List list = Arrays.asList(new q50[] {callback});
        handler.post(new se0(list, loadState, null));
      }
    } finally {
      ((ReadWriteLock) emojiCompat.a).writeLock().unlock();
    }
    return loaded;
  }

  @Override
  public void c(wx3 callback) {
    // With 0 core threads and an unbounded queue, tasks run on at most one worker. That worker
    // starts on demand and ends after 15 idle seconds.
    gx threadFactory = new gx("EmojiCompatInitializer", 0);
    LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<Runnable>();
    ThreadPoolExecutor executor =
        new ThreadPoolExecutor(
            0 /* corePoolSize */,
            1 /* maximumPoolSize */,
            15L /* keepAliveTime */,
            TimeUnit.SECONDS /* unit */,
            queue /* workQueue */,
            threadFactory /* threadFactory */);
    executor.allowCoreThreadTimeOut(true);
    // The task receives the executor along with the callback.
    executor.execute(new la(this, callback, executor, 4));
  }

  @Override
  public long a(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupSize) {
    // Longs pack x in the high 32 bits and y in the low 32 bits. For example, with an offset of
    // (10, 20) and anchorBounds.getLeft() of 100, the x input is 110.
    long offset = ((h11) ((Function0) this.state).invoke()).a;
    int x =
        cj0.k(
            anchorBounds.getLeft() + (int) (offset >> 32),
            (int) (popupSize >> 32),
            (int) (windowSize >> 32),
            layoutDirection == LayoutDirection.Ltr);
    // y is masked to 32 bits before the OR, so a negative y such as -1 fills only the low half and
    // leaves x intact.
    return cj0.k(
                anchorBounds.getTop() + (int) (offset & 4294967295L),
                (int) (popupSize & 4294967295L),
                (int) (windowSize & 4294967295L),
                true)
            & 4294967295L
        | (long) x << 32;
  }

  @Override
  public long b() {
    y70 state = (y70) this.state;
    long color = state.B.b();
    // A color of 16 falls through: first to the wz2 found under zz2.a, then to the ps found under
    // qy.a.
    if (color != 16) {
      return color;
    }

    wz2 provided = (wz2) yq2.H(state, zz2.a);
    if (provided != null) {
      long providedColor = provided.a;
      if (providedColor != 16) {
        return providedColor;
      }
    }
    return ((ps) yq2.H(state, qy.a)).a;
  }

  public void dispose() {
    ((rw) state).getClass();
  }

  public static r61 schedulePrefetch(MultiDelegate holder, int index) {
    q71 state = (q71) holder.state;
    ga3 snapshot = p52.e();
    Function1 readObserver = snapshot != null ? snapshot.e() : null;
    // The previous snapshot is restored in finally, so reading state.f never leaves the snapshot
    // switched, even if the read throws.
    ga3 previous = p52.g(snapshot);
    j71 itemProvider;
    try {
      itemProvider = (j71) state.f.getValue();
    } finally {
      p52.q(snapshot, previous, readObserver);
    }

    s61 prefetchState = state.q;
    long providerValue = itemProvider.j;
    boolean urgent = state.d;
    md request = new md(index, itemProvider);
    pg scheduler = prefetchState.c;
    // With no scheduler, t4.H is returned and nothing is queued.
    if (scheduler == null) {
      return t4.H;
    }

    he disposableHandle = prefetchState.b;
    gu2 executor = (gu2) scheduler.l;
    boolean isMainThread = executor instanceof s9;

    fu2 calc = new fu2(scheduler, index, disposableHandle, request);
    calc.l = new jy(providerValue);
    // On an s9, urgent requests are queued as ru2 kind 1 and the rest as kind 0. The executor is
    // posted to its handler only while k is false, and then k is set, so queued work shares one
    // post.
    if (isMainThread) {
      if (urgent) {
        s9 executor2 = (s9) executor;
        executor2.j.add(new ru2(1, calc));
        if (!executor2.k) {
          executor2.k = true;
          executor2.i.post(executor2);
        }

      } else {
        s9 executor2 = (s9) executor;
        executor2.j.add(new ru2(0, calc));
        if (!executor2.k) {
          executor2.k = true;
          executor2.i.post(executor2);
        }

      }
    } else {
      executor.a(calc);
    }

    // Records the index under a trace label before calc is returned to the caller.
    js.p0(index, "compose:lazy:schedule_prefetch:index");
    return calc;
  }

  public void setSelected(int position, boolean selected) {
    el0 effect = (el0) this.state;
    if (selected) {
      effect.a(position);
    } else {
      // Deselecting only dereferences state; no position is removed here.
      effect.getClass();
    }
  }

  public boolean onCommand(int command, int flags, Bundle extras) {
    return false;
  }

  public void removeSelected(int position, boolean selected) {
    el0 effect = (el0) this.state;
    if (selected) {
      // p42.o is given whether effect.i is false before the position is deleted from j.
      p42.o(!effect.i);
      ((SparseBooleanArray) effect.j).delete(position);
    } else {
      effect.getClass();
    }
  }

  /**
   * Trust checks run in order. A package that cannot be resolved returns false. The system uid
   * 1000 and this process's own uid return true. If MEDIA_CONTENT_CONTROL is granted to the
   * token's pid and uid, the result is true. Otherwise store.S is tried for STATUS_BAR_SERVICE and
   * MEDIA_CONTENT_CONTROL. Last, an enabled notification listener from the same package returns
   * true.
   */
  public boolean isTrustedController(a12 controllerInfo) {
    d02 store = (d02) this.state;
    c12 token = controllerInfo.a;
    Context context = (Context) store.j;
    int uid = token.c;
    String packageName = token.a;
    try {
      ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
      if (info == null) {
        return false;
      }

      // Before API 28 the uid comes from the installed package.
      if (Build.VERSION.SDK_INT < 28) {
        uid = info.uid;
      }

    } catch (PackageManager.NameNotFoundException e) {
      l30.H("MediaSessionManager", "Package " + packageName + " doesn't exist");
      return false;
    }

    if (uid != 1000) {
      if (uid != android.os.Process.myUid()) {
        if (context.checkPermission(
                "android.permission.MEDIA_CONTENT_CONTROL",
                token.b,
                token.c)
            != 0) {
          if (store.S(token, "android.permission.STATUS_BAR_SERVICE")) {
            return true;
          }

          if (store.S(token, "android.permission.MEDIA_CONTENT_CONTROL")) {
            return true;
          }

          String enabledNotifListeners;
          String[] packageNames;
          int i;
          ComponentName component;
          enabledNotifListeners =
              Settings.Secure.getString(
                  (ContentResolver) store.k,
                  "enabled_notification_listeners");
          if (enabledNotifListeners != null) {
            // The setting is a colon-separated list of flattened components. For example,
            // "a/.X:b/.Y" gives two entries, and an entry that does not unflatten to a component
            // is skipped.
            packageNames = enabledNotifListeners.split(":");

            for (i = 0; i < packageNames.length; i++) {
              component = ComponentName.unflattenFromString(packageNames[i]);
              if (component != null
                  && component.getPackageName().equals(packageName)) {
                return true;
              }

            }

          }

          return false;
        }

        return true;
      }

      return true;
    }

    return true;
  }

  public boolean removeDepthSorted(LayoutNode node) {
    if (!node.isAttached()) {
      // An unattached node is reported through f01.b, but the removal still runs.
      f01.b("DepthSortedSet.remove called on an unattached node");
    }
    return ((kb3) state).remove(node);
  }

  public void addDepthSorted(LayoutNode node) {
    if (!node.isAttached()) {
      f01.b("DepthSortedSet.add called on an unattached node");
    }
    ((kb3) state).add(node);
  }

  public e3 getFragment(int mediaItemIndex) {
    return null;
  }

  public e3 getMediaItem(int mediaItemIndex) {
    return null;
  }

  public void setRectSize(float left, float top, float right, float bottom) {
    he layer = (he) this.state;
    fp transform = layer.r();
    // The four arguments are insets from the layer's current size. On a 100 by 50 layer, insets
    // 10, 5, 20, 5 give 70 by 40 and a translation of (10, 5).
    right = Float.intBitsToFloat((int) (layer.v() >> 32)) - (left + right);
    bottom = Float.intBitsToFloat((int) (layer.v() & 4294967295L)) - (top + bottom);
    long widthBits = Float.floatToRawIntBits(right);
    // The height bits are masked because the int-to-long conversion sign-extends, and that would
    // overwrite the width bits. The negated comparisons below also catch NaN.
    long heightBits = Float.floatToRawIntBits(bottom);
    long size = (widthBits << 32) | (heightBits & 4294967295L);
    if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0f)
        || !(Float.intBitsToFloat((int) (size & 4294967295L)) >= 0.0f)) {
      e01.a("Width and height must be greater than or equal to zero");
    }
    layer.K(size);
    transform.e(left, top);
  }

  public void onSessionEvent(int commandCode, e3 fragment, String event, Bundle extras) {
  }

  public void translate(float x, float y) {
    ((he) this.state).r().e(x, y);
  }

  public void transformAround(float degrees, float offsetDegrees, long center) {
    fp transform = ((he) this.state).r();
    int i = (int) (center >> 32);
    float f = Float.intBitsToFloat(i);
    int i2 = (int) (center & 4294967295L);
    // b is applied between a move to center and a move back, so it acts around center rather than
    // the origin.
    transform.e(f, Float.intBitsToFloat(i2));
    transform.b(degrees, offsetDegrees);
    transform.e(-Float.intBitsToFloat(i), -Float.intBitsToFloat(i2));
  }

  public void appendEntries(StringBuilder appendable, Iterator parts)
      throws IOException {
    // Each entry is written as key=value, with both parts passed through ka0.c and joiner.j placed
    // between entries, never before the first. An empty iterator appends nothing.
    ka0 joiner = (ka0) this.state;
    if (parts.hasNext()) {
      Map.Entry<?, ?> entry = (Map.Entry<?, ?>) parts.next();
      appendable.append(ka0.c(entry.getKey()));
      appendable.append("=");
      appendable.append(ka0.c(entry.getValue()));
      while (parts.hasNext()) {
        appendable.append((CharSequence) joiner.j);
        Map.Entry<?, ?> e2 = (Map.Entry<?, ?>) parts.next();
        appendable.append(ka0.c(e2.getKey()));
        appendable.append("=");
        appendable.append(ka0.c(e2.getValue()));
      }

    }

  }

  public void writeMessage(int fieldNumber, Object value, t23 schema) {
    gs output = (gs) this.state;
    j1 message = (j1) value;
    // The message sits between B calls with 3 and 4, the protobuf start-group and end-group wire
    // types for fieldNumber.
    output.B(fieldNumber, 3);
    schema.g(message, output.a);
    output.B(fieldNumber, 4);
  }

  @Override
  public String toString() {
    // Only kind 19 prints its kb3; every other kind uses Object's text.
    switch (kind) {
      case 19:
        return ((kb3) state).toString();
      default:
        return super.toString();

    }

  }
}
