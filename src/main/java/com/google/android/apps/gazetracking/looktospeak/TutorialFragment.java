/*
 * Plays a bundled tutorial video with playback controls and subtitles. onCreateView inflates the
 * layout and points the VideoView at the raw "tutorial" resource through an android.resource URI.
 * It then attaches a MediaController and picks between a close button and a pager-only view from
 * the "in_onboarding" argument. onResume adds the raw "sub" resource as a WebVTT subtitle track
 * tagged with the default locale's language, then starts playback. It therefore relies on
 * onCreateView having set videoView first.
 */
package com.google.android.apps.gazetracking.looktospeak;

import android.media.MediaFormat;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.androidexperiments.looktospeak.R;

import java.io.InputStream;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import unnamed.TutorialCloseListener;
import unnamed.ViewLifecycleCallbacks;

public final class TutorialFragment extends Fragment implements ViewLifecycleCallbacks {
    private VideoView videoView;
    private MediaController mediaController;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        int identifier;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullExpressionValue(this.getClass().getSimpleName(), "T::class.java.simpleName");
        View root = inflater.inflate(R.layout.fragment_tutorial, container, false);
        View videoBlock = root.findViewById(R.id.video);
        Intrinsics.checkNotNullExpressionValue(videoBlock, "findViewById(R.id.video)");
        videoView = (VideoView) videoBlock;
        identifier = root.getResources().getIdentifier("tutorial", "raw", getActivity() != null ? getActivity().getPackageName() : null);
        videoView.setVideoURI(Uri.parse("android.resource://" + (getActivity() != null ? getActivity().getPackageName() : null) + '/' + identifier));
        mediaController = new MediaController(getActivity());
        // Anchoring places the controller's bar over the video view.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setVisibility(View.VISIBLE);

        AppCompatImageButton closeBtn = root.findViewById(R.id.close);
        View pagerOnly = root.findViewById(R.id.tutorial_pager_only);
        // Missing arguments count as not in onboarding, so the close button is shown and wired.
        Bundle arguments = this.mArguments;
        // During onboarding the close button is hidden and the pager-only view is shown instead
        if (arguments != null && arguments.getBoolean("in_onboarding")) {
            closeBtn.setVisibility(View.GONE);
            if (pagerOnly != null) {
                pagerOnly.setVisibility(View.VISIBLE);
            }
        } else {
            if (pagerOnly != null) {
                pagerOnly.setVisibility(View.GONE);
            }
            closeBtn.setVisibility(View.VISIBLE);
            // The listener is given this fragment so it can act on the tutorial screen it belongs
            // to.
            closeBtn.setOnClickListener(new TutorialCloseListener(this));
        }

        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Intrinsics.checkNotNullExpressionValue(this.getClass().getSimpleName(), "T::class.java.simpleName");
        InputStream subStream = this.requireContext().getResources().openRawResource(R.raw.sub);
        Intrinsics.checkNotNullExpressionValue(subStream, "requireContext().getReso\u2026penRawResource(R.raw.sub)");
        // The subtitle language comes from Locale.getDefault().getLanguage(). An English default
        // locale, for example, gives "en".
        MediaFormat subFormat = MediaFormat.createSubtitleFormat("text/vtt", Locale.getDefault().getLanguage());
        Intrinsics.checkNotNullExpressionValue(subFormat, "MediaFormat.createSubtitleFormat(\"text/vtt\", lang)");
        this.videoView.addSubtitleSource(subStream, subFormat);
        // Playback starts on every resume, after the subtitle source has been added.
        this.videoView.start();
    }

}
