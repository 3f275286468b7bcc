/*
 * Chooses which LauncherAlias component of this app the launcher sees, by writing and reading
 * component enabled states through PackageManager. enableOnlyAlias writes the states, and
 * findSingleEnabledAlias reads them back through isAliasEnabled in ENTRIES order. Both go through
 * componentNameOf, which pairs the app's package name with the alias's className. Every write
 * passes DONT_KILL_APP, so changing the alias does not stop the running process.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/** Keeps exactly one launcher alias component enabled. */
public final class LauncherAliasManager {

    public final Context context;
    public final PackageManager packageManager;

    public LauncherAliasManager(Context context) {
        // The application context is kept so the manager holds no Activity; the package name and
        // the PackageManager both come from it.
        this.context = context.getApplicationContext();
        this.packageManager = this.context.getPackageManager();
    }

    public final LauncherAlias findSingleEnabledAlias() {
        LinkedHashSet enabledAliases = new LinkedHashSet<>();
        Iterator iterator = LauncherAlias.ENTRIES.iterator();
        while (iterator.hasNext()) {
            Object alias = iterator.next();
            if (isAliasEnabled((LauncherAlias) alias)) {
                enabledAliases.add(alias);
            }
        }
        // Falls back to Original unless exactly one alias is enabled.
        Object single = null;
        // A LinkedHashSet does not implement List, so the iterator branch decides. It accepts the
        // first element only when no second one follows: two enabled aliases leave single null,
        // and the method returns Original.
        if (enabledAliases instanceof List) {
            List list = (List) enabledAliases;
            if (list.size() == 1) {
                single = list.get(0);
            }
        } else {
            Iterator setIterator = enabledAliases.iterator();
            if (setIterator.hasNext()) {
                Object first = setIterator.next();
                if (!setIterator.hasNext()) {
                    single = first;
                }
            }
        }
        LauncherAlias enabled = (LauncherAlias) single;
        return enabled != null ? enabled : LauncherAlias.Original;
    }

    public final void enableOnlyAlias(LauncherAlias selectedAlias) {
        // Enable the selected alias before disabling the others.
        packageManager.setComponentEnabledSetting(
                componentNameOf(selectedAlias),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        // Aliases are matched by identity, so every entry except selectedAlias is disabled,
        // including ones already off.
        List<LauncherAlias> obsoleteAliases = new ArrayList<>();
        Iterator iterator = LauncherAlias.ENTRIES.iterator();
        while (iterator.hasNext()) {
            LauncherAlias alias = (LauncherAlias) iterator.next();
            if (alias != selectedAlias) {
                obsoleteAliases.add(alias);
            }
        }
        for (LauncherAlias obsoleteAlias : obsoleteAliases) {
            packageManager.setComponentEnabledSetting(
                    componentNameOf(obsoleteAlias),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        }
    }

    public final boolean isAliasEnabled(LauncherAlias alias) {
        int state = packageManager.getComponentEnabledSetting(componentNameOf(alias));
        return switch (state) {
            case PackageManager.COMPONENT_ENABLED_STATE_ENABLED -> true;
            case PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED -> false;
            // COMPONENT_ENABLED_STATE_DEFAULT, or any value not listed above, lets the alias's
            // enabledByDefault flag decide.
            default -> alias.enabledByDefault;
        };
    }

    public final ComponentName componentNameOf(LauncherAlias alias) {
        return new ComponentName(context.getPackageName(), alias.className);
    }
}
