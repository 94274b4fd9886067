package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.l_2;

import annotation.MaybeNull;
import annotation.NeverNull;
import view.SavedStateBase;

public class ExtendableSavedState extends SavedStateBase {
  @NeverNull
  public final l_2<String, Bundle> states;
  public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
      new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        @MaybeNull
        public ExtendableSavedState createFromParcel(@NeverNull Parcel in) {
          // Without a loader, the superclass reads its state with a null ClassLoader.
          return new ExtendableSavedState(in, null);
        }

        @Override
        @NeverNull
        public ExtendableSavedState createFromParcel(@NeverNull Parcel in,
            ClassLoader loader) {
          return new ExtendableSavedState(in, loader);
        }

        @Override
        @NeverNull
        public ExtendableSavedState[] newArray(int size) {
          return new ExtendableSavedState[size];
        }
      };

  @NeverNull
  @Override
  public String toString() {
    return "ExtendableSavedState{"
        + Integer.toHexString(System.identityHashCode(this))
        + " states=" + states
        + "}";
  }

  @Override
  public void writeToParcel(@NeverNull Parcel out, int flags) {
    // The layout written here must match the order read back by the Parcel constructor: the size,
    // then the key array, then the Bundle array.
    super.writeToParcel(out, flags);
    int size = states.size();
    out.writeInt(size);
    String[] keys = new String[size];
    Bundle[] values = new Bundle[size];
    // Keys and values are copied into parallel arrays, so index i of each array belongs to the
    // same entry.
    for (int i = 0; i < size; i++) {
      keys[i] = states.m(i);
      values[i] = states.q(i);
    }
    out.writeStringArray(keys);
    out.writeTypedArray(values, 0);
  }

  public ExtendableSavedState(Parcelable superState) {
    super(superState);
    states = new l_2<>();
  }

  /**
   * Reads in the same order writeToParcel wrote. The arrays are sized from the stored count before
   * they are filled, so the count must come first.
   */
  public ExtendableSavedState(@NeverNull Parcel in, ClassLoader loader) {
    super(in, loader);
    final int size = in.readInt();
    final String[] keys = new String[size];
    in.readStringArray(keys);
    final Bundle[] values = new Bundle[size];
    in.readTypedArray(values, Bundle.CREATOR);
    // Sized up front from the stored count. With a count of zero the map is simply left empty.
    states = new l_2<>(size);
    for (int i = 0; i < size; i++) {
      states.put(keys[i], values[i]);
    }
  }
}
