/*
 * Stateless mapper that wraps a File in a FileItem. Its shared INSTANCE is passed to
 * HomeItemsLoader to turn music directory entries into list items.
 */
package app.home;

import app.video.media.file.FileItem;

import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FileEntityMapper extends Lambda implements Function1 {
   public static final FileEntityMapper INSTANCE = new FileEntityMapper();

   public FileEntityMapper() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      File file = (File) o;
      return new FileItem(file);
   }
}
