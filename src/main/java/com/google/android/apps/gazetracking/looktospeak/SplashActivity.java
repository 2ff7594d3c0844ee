/*
 * Gates the app on the camera permission. onStart skips straight to OnboardingActivity when the
 * permission is already held. Otherwise the layout's allow button waits for a tap, which
 * SplashClickListener handles. The result of a permission request comes back through
 * onRequestPermissionsResult. It then opens onboarding, shows a rationale dialog whose OK button
 * is wired to PermissionDialogListener, or turns the button into a settings shortcut.
 * openOnboarding finishes this activity, so back navigation from onboarding does not land on the
 * splash again.
 */
package com.google.android.apps.gazetracking.looktospeak;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.androidexperiments.looktospeak.R;

import kotlin.jvm.internal.Intrinsics;
import unnamed.AlertDialogBuilder;
import unnamed.AlertParams;
import unnamed.AppCompatActivity;
import unnamed.ContextCompat;
import unnamed.PermissionDialogListener;
import unnamed.SettingsClickListener;
import unnamed.SplashClickListener;

public final class SplashActivity extends AppCompatActivity {

    private Button allowBtn;
    private TextView description;
    /**
     * Holds only the camera permission and is handed to PermissionDialogListener when the
     * rationale dialog is built.
     */
    public final String[] permissions = {Manifest.permission.CAMERA};



    /* Check if the camera permission was granted. */

    public final boolean hasCameraPermission() {
        // Returns true only for PERMISSION_GRANTED, so every other result reads as not granted.
        return
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED;
    }

    // Show a dialog explaining why the permissions are needed
    public final void showRationaleDialog() {
        final String title = getString(R.string.rationale_title);
        final String desc = getString(R.string.rationale_desc);
        final String[] permissions = this.permissions;
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setTitle(title);
        builder.setMessage(desc);
        PermissionDialogListener listener = new PermissionDialogListener(this, permissions);
        // The OK label and its listener are written straight into the builder's params, and the
        // label is resolved through the params' own context. The dialog gets only this one button.
        AlertParams params = builder.params;
        params.positiveButtonText = params.context.getText(R.string.label_ok);
        builder.params.positiveButtonListener = listener;
        builder.create().show();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_splash);
        View footer = this.findViewById(R.id.tv_splash_footer);
        // The Kotlin intrinsic throws if the id is missing from the layout, so a bad layout fails
        // here in onCreate rather than on first use of the field.
        Intrinsics.checkNotNullExpressionValue(footer, "findViewById(R.id.tv_splash_footer)");
        this.description = (TextView) footer;
        View splashBtn = this.findViewById(R.id.btn_allow);
        Intrinsics.checkNotNullExpressionValue(splashBtn, "findViewById(R.id.btn_allow)");
        this.allowBtn = (Button) splashBtn;
        this.allowBtn.setOnClickListener(new SplashClickListener(this));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array is ignored, which leaves the button and text as they were.
        if (grantResults.length != 0) {
            if (requestCode == 100) {
                int i = 0;
                // The loop stops at the first result that is not 0 (PERMISSION_GRANTED).
                // openOnboarding is reached only when every entry is granted.
                for (int length = grantResults.length; i < length; ++i) {
                    final boolean grant = grantResults[i] == 0;
                    if (!grant) {
                        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                            showRationaleDialog();
                            return;
                        }
                        // This branch is reached when no camera rationale is due. If no storage
                        // rationale is due either, the button and text switch to the settings path
                        // and a new listener replaces the original one.
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            this.allowBtn.setText(getString(R.string.permissions_settings));
                            this.description.setText(getString(R.string.permissions_denied_explanation));
                            this.allowBtn.setOnClickListener(new SettingsClickListener(this));
                            return;
                        }
                        showRationaleDialog();
                        return;
                    }
                }
                this.openOnboarding();
            }
        }
    }



    /* Start Onboarding Activity if permissions were given */

    @Override
    protected final void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible again, for example on return from
        // settings, so a grant made elsewhere leads straight to onboarding.
        if (this.hasCameraPermission()) {
            this.openOnboarding();
        }
    }

    public final void openOnboarding() {
        Intent intent = new Intent(this, OnboardingActivity.class);
        this.startActivity(intent);
        // Finishing removes the splash from the back stack after onboarding starts.
        this.finish();
    }
}
