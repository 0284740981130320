/*
 * Creates pictures by numeric format code through the static factory, which picks a metafile or
 * bitmap subclass and a sub-kind argument for it. Each subclass reports its own size through
 * getSize. Callers and subclasses fill the public mimeType, data and type fields directly.
 */
package app.picture;

import app.picture.formats.BitmapPicture;
import app.picture.formats.MetafilePicture;

import com.google.android.gms.internal.ads.jm;

public abstract class Picture {
    public String mimeType;
    public byte[] data;
    public int type;

    /**
     * Codes 2, 3 and 4 give MetafilePicture with arguments 0, 2 and 1. Codes 5, 6 and 7 give
     * BitmapPicture with 1, 2 and 0. So code 6 yields new BitmapPicture(2).
     */
    public static Picture createPicture(int format) {
        Picture instance;
        switch (format) {
            case 2: {
                instance = new MetafilePicture(0);
                break;
            }
            case 3: {
                instance = new MetafilePicture(2);
                break;
            }
            case 4: {
                instance = new MetafilePicture(1);
                break;
            }
            case 5: {
                instance = new BitmapPicture(1);
                break;
            }
            case 6: {
                instance = new BitmapPicture(2);
                break;
            }
            case 7: {
                instance = new BitmapPicture(0);
                break;
            }
            default: {
                // Any other code, including 0, 1 and negatives, throws, and the message includes
                // the format value.
                throw new IllegalArgumentException(jm.g(format, "Unsupported picture type: "));
            }
        }
        return instance;
    }

    public abstract int getSize();
}
