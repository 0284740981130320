package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.test.hftq.bean.FileRecord;

/**
 * Parcelable creators, picked by kind. Kind 13 reads a {@link FileRecord} back in the order its
 * writeToParcel wrote it; the password is not parcelled, so it comes back empty.
 */
public final class ParcelCreator implements Parcelable.Creator<Object> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            default:
                return new FileRecord(in.readString(), in.readLong(), in.readLong(), in.readInt(),
                        in.readInt() != 0, in.readInt() != 0, in.readInt(), in.readLong(), in.readLong(), in.readString());
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            default:
                return new FileRecord[size];
        }
    }
}
