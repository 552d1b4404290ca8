/*
 * Shows the news screen: it fetches news, derives a background color from the first item's image,
 * then fills the grid through NewsAdapter. Control runs from onCreateView to getNews, whose
 * success callback calls loadBackgroundImage. That method builds the view models and has Picasso
 * load the first image at screen width into mTarget, and either outcome of the load leads to
 * loadBackgroundColor. There the recycler background is tinted and the loading view fades out over
 * one second; only when that fade ends does the adapter receive the data. Card taps open the
 * card's link and send analytics.
 */
package com.pelrabex.gmalite.news;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.SparseArray;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.pelrabex.gmalite.base.BaseRecyclerViewAdapter;
import com.pelrabex.gmalite.base.StaggedGridListFragment;
import com.pelrabex.gmalite.base.util.URLNavigationHelper;
import com.pelrabex.gmalite.base.viewholder.BaseRecyclerViewHolder;
import com.pelrabex.gmalite.news.util.ColorPicker;
import com.pelrabex.gmalite.news.viewholder.NewsHeaderViewHolder;
import com.pelrabex.gmalite.news.viewmodel.NewsViewModel;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.NewsDataProvider;
import com.pelrabex.gmalite.provider.model.NewsModelWrapper;
import com.ralnotra.app.R;
import com.ralnotra.app.ui.URLActionBarActivity;
import com.ralnotra.app.ui.animation.AnimatorEndListener;
import com.ralnotra.app.util.AnalyticsUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;

public class NewsFragment extends StaggedGridListFragment {
    private NewsAdapter mAdapter;
    private ImageButton mCustomBurgerMenu;
    private View mLoadingHolder;
    /**
     * Kept in a field because Picasso holds targets only weakly, so a target held in a local could
     * be collected before the image arrives.
     */
    private Target mTarget;

    public static NewsFragment newInstance() {

        NewsFragment fragment = new NewsFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // No item animator, so the adapter's own alpha fades are the only animation on cards.
        mRecyclerView.setItemAnimator(null);
        mCustomBurgerMenu = (ImageButton) rootView.findViewById(R.id.news_icon_burger);
        mCustomBurgerMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((URLActionBarActivity) getNavigationActivity()).getNavigationDrawerFragment().openDrawer();
                AnalyticsUtils.trackHamburgerMenu();
            }
        });
        mLoadingHolder = rootView.findViewById(R.id.news_loading_holder);
        getNews();
        return rootView;
    }

    public void getNews(){
        DataProviders.get(NewsDataProvider.class).getNews(new GMALiteDataProvider.DataProviderCallBack<ArrayList<NewsModelWrapper>>() {
            @Override
            public void onSuccess(ArrayList<NewsModelWrapper> wrappers) {
                // The result may arrive after the fragment is detached; with no activity, nothing
                // is shown. An empty list shows the general error.
                if (getActivity() != null) {
                    if(wrappers.size() > 0) {
                        loadBackgroundImage(wrappers);
                    } else {
                        showErrorView(mGeneralErrorModel);
                    }
                }
            }

            @Override
            public void onError(GMALiteDataProvider.McDError error, String message) {
                switch (error) {
                    case NOT_CONNECTED:
                        // Only the not-connected case offers a retry: the button hides the error
                        // view and runs the whole fetch again.
                        mNetworkErrorModel.setOnClickButtonListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                hideErrorView();
                                getNews();
                            }
                        });
                        showErrorView(mNetworkErrorModel);
                        break;
                    default:
                        showErrorView(mGeneralErrorModel);
                        break;
                }
            }
        });
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    public BaseRecyclerViewAdapter constructAdapter() {
        mAdapter = new NewsAdapter(getActivity(), new BaseRecyclerViewAdapter.CardClickListener<NewsViewModel>() {
            @Override
            public void onCardClicked(NewsViewModel clickedNewsData, BaseRecyclerViewHolder viewHolder) {
                String linkUrl = clickedNewsData.getCardLinkUrl();
                openUrl(linkUrl);

                SparseArray<String> custom = new SparseArray<>();
                // The news id goes to analytics as a custom value under key 50.
                custom.put(50, clickedNewsData.getModelWrapper().getId());

                // The header and the ordinary cards share this listener, so the holder type picks
                // the analytics label.
                if (viewHolder instanceof NewsHeaderViewHolder) {
                    AnalyticsUtils.trackOnClickEvent(getAnalyticsTitle(),
                            getString(R.string.gmalite_analytic_label_news_header_card), custom);

                } else {
                    AnalyticsUtils.trackOnClickEvent(getAnalyticsTitle(),
                            getString(R.string.gmalite_analytic_label_news_card), custom);
                }
                DataProviders.get(NewsDataProvider.class).trackNewsClick(clickedNewsData.getModelWrapper());
            }
        });
        return mAdapter;
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStart hides the action bar and this shows it again, so the bar is hidden only while
        // this screen is started.
        getNavigationActivity().getSupportActionBar().show();
    }

    @Override
    public void onStart() {
        super.onStart();
        getNavigationActivity().getSupportActionBar().hide();
    }

    private void loadBackgroundImage(final ArrayList<NewsModelWrapper> wrappers) {
        // One view model per wrapper, in the same order; the first one becomes the adapter header
        // in setData.
        final ArrayList<NewsViewModel> viewModels = new ArrayList<>();
        for (NewsModelWrapper modelWrapper : wrappers) {
            viewModels.add(new NewsViewModel(modelWrapper));
        }
        mTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                loadBackgroundColor(bitmap, viewModels);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                // A failed load falls back to the missing_card_image error drawable, which is read
                // as a bitmap so the color is taken from it instead.
                loadBackgroundColor(((BitmapDrawable) errorDrawable).getBitmap(), viewModels);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        };

        // The default display's width sizes the request; a resize with height 0 lets Picasso keep
        // the aspect ratio.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);

        // Load Picasso target
        Picasso.with(getContext()).load(wrappers.get(0).getImageUrl(point.x)).resize(point.x, 0).error(R.drawable.missing_card_image).into(mTarget);
    }

    private void loadBackgroundColor(Bitmap bitmap, final ArrayList<NewsViewModel> viewModels) {
        // Only the bottom two pixel rows are kept, so the bitmap must be at least 2 pixels tall;
        // the color is picked from that strip.
        Bitmap pixelDown = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() - 2, bitmap.getWidth(), 2);
        try {
            ColorPicker colorPicker = new ColorPicker(pixelDown);
            final int color = colorPicker.returnLastColourInt();
            // The whole grid takes the picked color as its background.
            mRecyclerView.setBackgroundColor(color);
            final ObjectAnimator loaderAnimator = ObjectAnimator.ofFloat(mLoadingHolder, View.ALPHA, 1f, 0f);
            loaderAnimator.setDuration(1000);
            // Data is set only after the loader has faded out. The list then scrolls to the top so
            // the header is seen first.
            loaderAnimator.addListener(new AnimatorEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {

                    mAdapter.setData(viewModels);
                    mLoadingHolder.setVisibility(View.GONE);
                    mRecyclerView.scrollToPosition(0);
                }
            });
            loaderAnimator.start();
            // The strip is released once the color is read; the animator does not use it.
            pixelDown.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openUrl(String url) {
        // Navigation goes through URLNavigationHelper with only the activity and the URL; the
        // other three arguments are null.
        URLNavigationHelper.navigateToPath(getNavigationActivity(),
                url, null, null, null);
    }

    @Override
    protected String getAnalyticsTitle() {
        return getString(R.string.gmalite_analytic_screen_news);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
