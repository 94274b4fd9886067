/*
 * Carries a parent saved state together with a map of named Bundles across a Parcel. writeToParcel
 * writes the super state, then the entry count, then every key as one string array, then every
 * value as one typed Bundle array. The Parcel constructor reads these back in the same order and
 * rebuilds the map by pairing keys[i] with values[i]. Both creator entry points go through that
 * constructor, with a null loader when none is supplied.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {
  @NonNull
  public final SimpleArrayMap<String, Bundle> states;
  public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
      new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        @Nullable
        public ExtendableSavedState createFromParcel(@NonNull Parcel in) {
          return new ExtendableSavedState(in, null);
        }

        @Override
        @NonNull
        public ExtendableSavedState createFromParcel(@NonNull Parcel in,
            ClassLoader loader) {
          return new ExtendableSavedState(in, loader);
        }

        @Override
        @NonNull
        public ExtendableSavedState[] newArray(int size) {
          return new ExtendableSavedState[size];
        }
      };

  @NonNull
  @Override
  public String toString() {
    return "ExtendableSavedState{"
        + Integer.toHexString(System.identityHashCode(this))
        + " states=" + states
        + "}";
  }

  @Override
  public void writeToParcel(@NonNull Parcel out, int flags) {
    super.writeToParcel(out, flags);
    int size = states.size();
    // The count goes first because the reading constructor needs it to size both arrays before it
    // reads them.
    out.writeInt(size);
    String[] keys = new String[size];
    Bundle[] values = new Bundle[size];
    for (int i = 0; i < size; i++) {
      keys[i] = states.keyAt(i);
      values[i] = states.valueAt(i);
    }
    out.writeStringArray(keys);
    out.writeTypedArray(values, 0);
  }

  public ExtendableSavedState(Parcelable superState) {
    super(superState);
    states = new SimpleArrayMap<>();
  }

  public ExtendableSavedState(@NonNull Parcel in, ClassLoader loader) {
    super(in, loader);
    final int size = in.readInt();
    final String[] keys = new String[size];
    in.readStringArray(keys);
    final Bundle[] values = new Bundle[size];
    in.readTypedArray(values, Bundle.CREATOR);
    // Sized to the stored count; a key read twice would leave only its last Bundle.
    states = new SimpleArrayMap<>(size);
    for (int i = 0; i < size; i++) {
      states.put(keys[i], values[i]);
    }
  }
}
