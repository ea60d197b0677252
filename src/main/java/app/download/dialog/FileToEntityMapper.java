/*
 * Adapts FileUtils.createFileItem to a one-argument Kotlin function so a File can be mapped to a
 * list item; the shared INSTANCE is what buildFolderItems passes as the item creator.
 */
package app.download.dialog;

import app.util.FileUtils;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FileToEntityMapper extends Lambda implements Function1 {
    public static final FileToEntityMapper INSTANCE = new FileToEntityMapper();

    @Override
    public Object invoke(Object o) {
        File file = (File) o;
        return FileUtils.createFileItem(file);
    }

    public FileToEntityMapper() {
        super(1);
    }
}
