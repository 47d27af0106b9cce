/*
 * Wraps an activity's result code and optional Intent so they can be written to a Parcel and
 * rebuilt from one. The parcel constructor reads the fields in the same order that writeToParcel
 * writes them: the code, then a presence flag, then the Intent only when the flag is 1.
 */
package app.activity.result;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** Data class holding the result code and the optional data of an activity result. */
@SuppressLint({"BanParcelableUsage"})
public final class ActivityResult implements Parcelable {

  /** Creator required to implement {@link Parcelable}. */
  public static final Parcelable.Creator<ActivityResult> CREATOR =
      new Parcelable.Creator<ActivityResult>() {
        @Override
        public ActivityResult createFromParcel(Parcel source) {
          return new ActivityResult(source);
        }

        @Override
        public ActivityResult[] newArray(int size) {
          return new ActivityResult[size];
        }
      };

  public final int resultCode;
  public final Intent data;

  public ActivityResult(int resultCode, Intent data) {
    this.resultCode = resultCode;
    this.data = data;
  }

  public ActivityResult(Parcel in) {
    this.resultCode = in.readInt();
    // A flag of 0 means null was written, so no Intent data follows. Any nonzero flag builds the
    // Intent from the rest of the parcel.
    this.data = in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(resultCode);
    // The flag goes before the Intent so the reader can tell null apart from a present Intent;
    // null data writes just two ints.
    dest.writeInt(this.data == null ? 0 : 1);
    if (this.data != null) {
      data.writeToParcel(dest, flags);
    }
  }

  @Override
  public String toString() {
    StringBuilder b = new StringBuilder();
    // RESULT_OK and RESULT_CANCELED print by name and any other code prints as its number, so a
    // code of 5 gives "resultCode=5".
    b.append("ActivityResult{")
        .append("resultCode=")
        .append(resultCode == Activity.RESULT_OK ? "RESULT_OK" : resultCode == Activity.RESULT_CANCELED ? "RESULT_CANCELED": String.valueOf(resultCode))
        .append(", data=")
        .append(data)
        .append('}');
    return b.toString();
  }
}
