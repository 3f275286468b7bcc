/*
 * Steps through one directory for its FileWalker owner: each next() returns the next immediate
 * entry, then the directory itself once, then null. The listing is fetched lazily on first use,
 * with the owner's options supplying an entry check and a failure callback.
 */
package unnamed;

import java.io.File;
import kotlin.io.AccessDeniedException;
import kotlin.jvm.functions.Function1;

public final class DirectoryWalkState extends FileWalkBase {
   public boolean rootVisited;
   public File[] children;
   public int childIndex;
   public boolean listingFailed;
   public final FileWalker owner;

   public DirectoryWalkState(FileWalker owner, File root) {
      super(root);
      this.owner = owner;
   }

   @Override
   public final File next() {
      WalkOptions options = this.owner.options;
      File root = this.root;
      File[] listed;
      if (!this.listingFailed && this.children == null) {
         Function1 onEnter = options.onEnter;
         // If onEnter refuses, null is returned and nothing is listed, so a later call asks again.
         if (onEnter != null && !(Boolean)onEnter.invoke(root)) {
            return null;
         }

         listed = root.listFiles();
         this.children = listed;
         if (listed == null) {
            BinaryOperation onFail = options.onFail;
            if (onFail != null) {
               onFail.apply(root, new AccessDeniedException(root, null, "Cannot list files in a directory"));
            }

            // Stops further listing attempts; with children null this call goes on to return the
            // directory itself.
            this.listingFailed = true;
         }
      }

      listed = this.children;
      if (listed != null && this.childIndex < listed.length) {
         int index = this.childIndex;
         this.childIndex = index + 1;
         return listed[index];
      } else if (!this.rootVisited) {
         this.rootVisited = true;
         return root;
      } else {
         return null;
      }
   }
}
