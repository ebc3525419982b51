/*
 * A dialog fragment that lists other apps from the app settings in a MaterialDialog with a close
 * button. showDialog replaces any earlier copy shown under the same tag. onCreateDialog builds and
 * shows the dialog, then fills its list view through an OtherAppsAdapter, or dismisses the
 * fragment when there is no list to show.
 */
package app.render;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralveza.crimson.iconpack.R;

import java.util.List;

public class OtherAppsDialog extends DialogFragment {

  public static OtherAppsDialog newInstance() {
    return new OtherAppsDialog();
  }

  public static void showDialog(FragmentManager fm) {
    FragmentTransaction ft = fm.beginTransaction();
    // Removing an existing fragment with the same tag in the same transaction that adds the new
    // one means at most one copy of this dialog is present.
    Fragment prev = fm.findFragmentByTag("candybar.dialog.otherapps");
    if (prev != null) {
      ft.remove(prev);
    }
    // If show throws IllegalStateException or IllegalArgumentException, the exception is dropped
    // and no dialog appears; the caller gets no signal.
    try {
      DialogFragment dialog = OtherAppsDialog.newInstance();
      dialog.show(ft, "candybar.dialog.otherapps");
    } catch (IllegalStateException | IllegalArgumentException ignored) {
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    MaterialDialog dialog = new MaterialDialog.Builder(requireActivity())
        .customView(R.layout.fragment_other_apps, false)
        .typeface(DialogStyle.getTitleStyle(requireActivity()), DialogStyle.getContentStyle(requireActivity()))
        .title(R.string.home_more_apps_header)
        .positiveText(R.string.close)
        .build();
    dialog.show();

    ListView listView = dialog.findViewById(R.id.listview);
    List otherList =
        com.ralveza.crimson.iconpack.applications.AppSettings.getInstance().getOtherApps();

    // A null list from getOtherApps dismisses the fragment, but the built dialog is still returned
    // to the framework.
    if (otherList != null) {
      OtherAppsAdapter adapter = new OtherAppsAdapter(requireActivity(), otherList);
      listView.setAdapter(adapter);
    } else {
      dismiss();
    }

    return dialog;
  }
}
