package app.home;

import app.video.media.file.FileItem;

import java.io.File;

/**
 * Maps a File to a FileItem for HomeLoader's music section. Any other input fails the cast.
 */
public final class FileEntityMapper extends j2.v.c.j implements j2.v.b.b {
   public static final FileEntityMapper INSTANCE = new FileEntityMapper();

   public FileEntityMapper() {
      super(1);
   }

   @Override
   public Object a(Object o) {
      File file = (File) o;
      return new FileItem(file);
   }
}
