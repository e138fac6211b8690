/*
 * A read-only content provider that maps a content URI back to a file under the app's cache
 * directory by stripping the "/cache/" prefix from the URI path. openFile opens that file read
 * only, getType guesses a MIME type from the extension, and query reports the file's name and
 * size. Insert, delete and update always throw.
 */
package fileprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import java.io.File;
import java.io.FileNotFoundException;

/** Serves to the apps a share grants them, read only, the cache files whose content URIs FileUris builds ("cache/<relative path>"). */
public final class CacheFileProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        // Nothing is set up here; returning true reports a successful load.
        return true;
    }

    private File fileFor(Uri uri) {
        // The path must start with "/cache/", or a shorter one makes substring throw; getPath
        // returns decoded text, so names that FileUris encoded come back as the file's own name.
        return new File(getContext().getCacheDir(), uri.getPath().substring("/cache/".length()));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode argument is not read: the descriptor is always read only, and a missing file
        // throws FileNotFoundException.
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        // Takes the extension from the whole URI string and falls back to a generic binary type
        // when it is not recognised.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        return type == null ? "application/octet-stream" : type;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        File file = fileFor(uri);
        // Always one row, even for a missing file, whose File.length is 0.
        cursor.addRow(new Object[] {file.getName(), file.length()});
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }
}
