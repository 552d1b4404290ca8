/*
 * Shows one tutorial page: an image, a title and a body taken from a TutorialPageViewModel.
 * newInstance stores the model as a Parcelable in the fragment arguments. onCreate reads it back,
 * so it survives recreation, and onCreateView then binds it to the layout. Images load through
 * Picasso, from a drawable resource when one is set and otherwise from a URL.
 */
package com.pelrabex.gmalite.tutorial;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrabex.gmalite.tutorial.viewmodel.TutorialPageViewModel;
import com.ralnotra.app.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class TutorialPageFragment extends Fragment {

	private static final String ARG_PAGE = "page";

	private TutorialPageViewModel mPage;

	public static TutorialPageFragment newInstance(TutorialPageViewModel page) {
		final Bundle args = new Bundle();
		args.putParcelable(ARG_PAGE, page);

		final TutorialPageFragment fragment = new TutorialPageFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// mPage is null without arguments, and onCreateView dereferences it, so the fragment has
		// to be created through newInstance.
		mPage = getArguments() != null ? (TutorialPageViewModel) getArguments().getParcelable(ARG_PAGE) : null;
	}

	@Nullable
	@Override
	public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		final View v = inflater.inflate(R.layout.fragment_tutorial_page, container, false);

		RequestCreator imageRequestCreator = null;
		// A resource id of 0 means no resource. A set resource wins over the URL.
		if (mPage.getImageRes() != 0) {
			imageRequestCreator = Picasso.with(getActivity()).load(mPage.getImageRes());
		} else if (mPage.getImageUrl() != null) {
			imageRequestCreator = Picasso.with(getActivity()).load(mPage.getImageUrl());
		}

		// With neither a resource nor a URL, the image view is set empty instead of being left as
		// the layout defined it.
		if (imageRequestCreator != null) {
			imageRequestCreator.into((ImageView) v.findViewById(R.id.tutorial_image));
		} else {
			((ImageView) v.findViewById(R.id.tutorial_image)).setImageBitmap(null);
		}

		((TextView) v.findViewById(R.id.tutorial_title)).setText(mPage.getTitle());
		((TextView) v.findViewById(R.id.tutorial_body)).setText(mPage.getBody());

		return v;
	}

}
