/*
 * Single-choice dialog for the icon shape that stores the chosen index under "icon_shape" in the
 * "settings" preferences. applyShape reads that index back each time an icon view is bound.
 * Picking a shape saves it, notifies the search fragment and dismisses the dialog.
 */
package app.render;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Outline;
import android.os.Bundle;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Lets the user choose the shape icons are drawn in. The choice is kept in preferences.
 */
public class IconShapeDialog extends DialogFragment {
    /**
     * An entry's position in this array is the stored shape number: 0 leaves the icon unclipped, 1
     * is a circle, 2 has rounded corners and 3 has square corners.
     */
    public static final String[] SHAPES = {"As designed", "Circle", "Rounded square", "Square"};

    public static void showDialog(FragmentManager fragmentManager) {
        new IconShapeDialog().show(fragmentManager, "icon_shape");
    }

    /**
     * Returns 0, the unclipped shape, until a choice has been saved.
     */
    public static int getShape(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("icon_shape", 0);
    }

    /**
     * Clips the icon's view to the kept shape; the first shape leaves it unclipped.
     */
    public static void applyShape(View icon) {
        int shape = getShape(icon.getContext());
        icon.setClipToOutline(shape != 0);
        icon.setOutlineProvider(shape == 0 ? ViewOutlineProvider.BACKGROUND : new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // For a view 100 pixels wide, shape 1 gives radius 50 (a circle when the view is
                // square), shape 2 gives 20, and shape 3 gives 0.
                float radius = shape == 1 ? view.getWidth() / 2f : shape == 2 ? view.getWidth() / 5f : 0f;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setTitle("Icon shape")
                .setSingleChoiceItems(SHAPES, getShape(requireActivity()), (dialog, which) -> {
                    requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putInt("icon_shape", which).apply();
                    IconsSearchFragment.notifyInstance();
                    dismiss();
                })
                .create();
    }
}
