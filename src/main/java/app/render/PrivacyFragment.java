/*
 * A fragment screen that gathers user consent, starts the Mobile Ads SDK once consent allows ad
 * requests, and offers a privacy options form. onCreateView creates the ConsentManager and starts
 * gathering consent. Both the consent callback and an immediate check afterwards may call
 * initializeAds, and an atomic flag limits that to one SDK initialization. When privacy options
 * are required, the options menu is rebuilt to show the more item. Choosing that item opens a
 * popup whose privacy settings entry opens the form.
 */
package app.render;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.MobileAds;
import com.ralveza.crimson.iconpack.R;

import java.util.concurrent.atomic.AtomicBoolean;

public class PrivacyFragment extends Fragment {
    public ConsentManager consentManager;
    public Button consentButton;
    /**
     * The first initializeAds call sets this, so the immediate check and the consent callback
     * cannot both initialize the SDK.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);

    /**
     * Shows a short toast with the form's error message; a null error shows nothing.
     */
    private void showFormError(ConsentError error) {
        if (error != null) {
            Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private boolean handlePrivacyMenuItem(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.privacy_settings) {
            this.consentManager.showPrivacyOptionsForm(getActivity(), this::showFormError);
            return true;
        }
        return false;
    }

    public final void initializeAds() {
        // getAndSet returns the old value, so only the first caller gets past this point.
        if (this.adsInitialized.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(requireActivity());
    }

    private void handleConsentUpdate(ConsentError error) {
        if (error != null) {
            Log.w("MyActivity", String.format("%s: %s", error.getErrorCode(), error.getMessage()));
        }
        if (this.consentManager.canRequestAds()) {
            initializeAds();
        }
        if (this.consentManager.isPrivacyOptionsRequired()) {
            // Rebuilds the menu so onCreateOptionsMenu can show the more item now that options are
            // required.
            requireActivity().invalidateOptionsMenu();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_privacy, container, false);
        this.consentButton = view.findViewById(R.id.consent_button);
        this.consentButton.setVisibility(View.VISIBLE);
        this.consentButton.setOnClickListener(new View.OnClickListener() {
            private void showFormError(ConsentError error) {
                if (error != null) {
                    Toast.makeText(PrivacyFragment.this.getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onClick(View view2) {
                PrivacyFragment.this.consentManager.showPrivacyOptionsForm(PrivacyFragment.this.getActivity(), this::showFormError);
            }
        });
        Log.d("MyActivity", "Google Mobile Ads SDK Version: " + MobileAds.getVersion());
        this.consentManager = new ConsentManager(requireActivity());
        this.consentManager.gatherConsent(this::handleConsentUpdate);
        // This is checked here as well as in the callback, so ads start without waiting for it
        // when requests are already allowed.
        if (this.consentManager.canRequestAds()) {
            initializeAds();
        }
        setHasOptionsMenu(true);
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.action_menu, menu);
        // The more item stays hidden unless privacy options are required.
        menu.findItem(R.id.action_more).setVisible(this.consentManager.isPrivacyOptionsRequired());
    }

    @Override // androidx.fragment.app.Fragment
    public boolean onOptionsItemSelected(MenuItem item) {
        // Anchors the popup to the action bar's view that has the tapped item's id.
        View actionMenuItemView = requireActivity().findViewById(item.getItemId());
        PopupMenu popup = new PopupMenu(getActivity(), actionMenuItemView);
        popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());
        popup.show();
        // The listener is set after show(), but this runs on the UI thread, so it is in place
        // before any tap is handled.
        popup.setOnMenuItemClickListener(this::handlePrivacyMenuItem);
        return super.onOptionsItemSelected(item);
    }
}
