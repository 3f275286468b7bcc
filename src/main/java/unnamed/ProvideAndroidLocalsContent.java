package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProvideAndroidLocalsContent implements Function2 {
  public final Function2 content;
  // The served androidx.compose.ui.platform.WrappedComposition (package-private; its owner is an
  // AndroidComposeView, whose class file javac can't read), so both are reached by name.
  public final Object slotTable;

  public ProvideAndroidLocalsContent(Object slotTable, Function2 content) {
    this.slotTable = slotTable;
    this.content = content;
  }

  @Override
  public final Object invoke(Object obj1, Object obj2) {
    Composer $composer = (Composer) obj1;
    int $force = ((Number) obj2).intValue();
    int $changed = $force;
    // shouldExecute decides whether content must run. If it does not, skipToGroupEnd skips this
    // group and the previous output stays.
    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
      Object owner = AppDataBridges.readHiddenField(slotTable, "owner");
      HiddenMemberBridges.callHiddenStatic("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt", "ProvideAndroidCompositionLocals",
          new Class[] {owner.getClass(), Function2.class, Composer.class, int.class}, owner, content, $composer, 0);
    } else {
      $composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
