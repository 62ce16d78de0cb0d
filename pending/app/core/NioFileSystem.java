/*
 * FileSystemBase backed by java.nio. Each FilePath's bytes are decoded as UTF-8 into a Path. move
 * performs an atomic move that replaces an existing target. readMetadata reads basic attributes
 * without following links and returns null when the entry cannot be read. Checked exceptions leave
 * both methods unchanged through rethrow.
 */
package app.core;

import java.io.FileNotFoundException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioFileSystem extends FileSystemBase {
    /**
     * A zero epoch value is treated as absent. For example, 0 ms gives null and 1500 ms gives
     * 1500.
     */
    public static Long toNullableMillis(FileTime fileTime) {
        long millis = fileTime.toMillis();
        if (millis==0L) return null;
        return millis;
    }

    @Override
    public final void move(final FilePath from, final FilePath to) {
        try {
            // Null arguments fail here with NullPointerException before any filesystem access.
            from.getClass();
            to.getClass();
            try {
                Path source = Paths.get(from.bytes.utf8());
                source.getClass();
                Path target = Paths.get(to.bytes.utf8());
                target.getClass();
                Files.move(source, target, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            } catch (final NoSuchFileException noSuchFileException) {
                // A missing source is reported as java.io.FileNotFoundException and keeps the nio
                // message.
                throw new FileNotFoundException(noSuchFileException.getMessage());
            } catch (final UnsupportedOperationException unused) {
                // When the filesystem cannot move atomically, the move is not done and
                // ErrorLogger.raise is called instead.
                ErrorLogger.raise("atomic move not supported");
                return;
            }
        } catch (Throwable thrown) {
            // Checked exceptions are rethrown through rethrow's generic cast, so this method needs
            // no throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public final FileMetadata readMetadata(final FilePath path) {
        try {
            Path toPath;
            path.getClass();

            toPath = Paths.get(path.bytes.utf8());
            toPath.getClass();

            BasicFileAttributes readAttributes;
            try {
                // NOFOLLOW_LINKS makes a symbolic link describe itself, not its target. Any
                // FileSystemException, such as a missing file, yields null.
                readAttributes = Files.readAttributes(toPath, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
            } catch (FileSystemException unused) {
                return null;
            }

            // The link target is read only for symbolic links and may be a relative path as stored
            // in the link.
            Path readSymbolicLink = readAttributes.isSymbolicLink() ? Files.readSymbolicLink(toPath) : null;
            boolean regularFile = readAttributes.isRegularFile();
            boolean directory = readAttributes.isDirectory();
            FilePath symlinkTarget;
            if (readSymbolicLink != null) {
                String separator = FilePath.DIRECTORY_SEPARATOR;
                symlinkTarget = FilePaths.toPath(readSymbolicLink.toString());
            } else {
                symlinkTarget = null;
            }
            Long size = readAttributes.size();
            FileTime creationTime = readAttributes.creationTime();
            // Each time is null when the attribute is absent or its epoch value is zero.
            Long createdAt = creationTime != null ? toNullableMillis(creationTime) : null;
            FileTime lastModifiedTime = readAttributes.lastModifiedTime();
            Long modifiedAt = lastModifiedTime != null ? toNullableMillis(lastModifiedTime) : null;
            FileTime lastAccessTime = readAttributes.lastAccessTime();
            Long accessedAt = lastAccessTime != null ? toNullableMillis(lastAccessTime) : null;
            return new FileMetadata(regularFile, directory, symlinkTarget, size, createdAt, modifiedAt, accessedAt);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing and the original throwable is thrown
        // unchanged. The RuntimeException return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
