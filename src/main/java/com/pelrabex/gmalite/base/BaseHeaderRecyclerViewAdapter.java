package com.pelrabex.gmalite.base;

import android.content.Context;
import android.view.ViewGroup;

import com.pelrabex.gmalite.base.viewholder.BaseRecyclerViewHolder;
import com.pelrabex.gmalite.base.viewholder.CardViewHolder;
import com.pelrabex.gmalite.base.viewmodel.RecyclerHeaderViewModel;
import com.pelrabex.gmalite.base.viewmodel.RecyclerViewModel;

import java.util.ArrayList;

/**
 * Base class for handling A simple header inside a RecyclerView
 */

public abstract class BaseHeaderRecyclerViewAdapter<H extends RecyclerHeaderViewModel, T extends RecyclerViewModel>
    extends BaseRecyclerViewAdapter<T> {


  protected H mHeaderViewModel;
  public boolean mShowHeader = true;

  /**
   * @param callBack The CardClickListener that will return all onClick events
   * @param context The context that will be used to inflate layouts etc.
   */
  public BaseHeaderRecyclerViewAdapter(Context context,
      BaseRecyclerViewAdapter.CardClickListener callBack) {
    super(context, callBack);
  }

  public void setHeader(H headerViewModel) {
    mHeaderViewModel = headerViewModel;
  }

  @Override
  public void setData(ArrayList<T> dataList) {
    //Call the matching notify functions manually for removed, inserted and changed items
    int differSize = mDataList.size() - dataList.size();
    // Sizes are taken before super.setData replaces mDataList. With a header, going from 5 to 3
    // items removes positions 4–5 and changes 1–3. Going from 2 to 4 inserts at 3–4 and changes
    // 1–2.
    int itemChangedSize = Math.min(mDataList.size(), dataList.size());
    super.setData(dataList);
    // Adapter positions are shifted by one while the header is shown.
    int headerSize = mShowHeader ? 1 : 0;

    if (differSize > 0) {
      notifyItemRangeRemoved(itemChangedSize + headerSize, differSize);
    } else if (differSize < 0) {
      notifyItemRangeInserted(itemChangedSize + headerSize, Math.abs(differSize));
    }
    notifyItemRangeChanged(headerSize, itemChangedSize);
  }

  /**
   * Create a view holder for the header view. Can be used if a subclass needs to handle that themselves.
   * @param parent The view group that the header is created for
   * @param viewType that should have the header view
   * @return a view holder
   */
  public abstract BaseRecyclerViewHolder createHeaderViewHolder(ViewGroup parent, int viewType);

  /**
   * Create a view holder for the data list view. Can be used if a subclass needs to handle that themselves.
   * @param parent The view group that the header is created for
   * @param viewType The view type that this header should contain
   * @return a view holder
   */
  public abstract CardViewHolder createDataViewHolder(ViewGroup parent, int viewType);

  @Override
  public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    //7898 is the view type of the header
    if (viewType == 7898) {
      return createHeaderViewHolder(parent, viewType);
    } else {
      return createDataViewHolder(parent, viewType);
    }
  }

  //Bind the view holder with the header view model
  public abstract void onBindHeaderViewHolder(BaseRecyclerViewHolder holder, H model);

  //Bind the view holder with the data list view model
  public abstract void onBindDataViewHolder(BaseRecyclerViewHolder holder, int position);

  @Override
  public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
    //If we are at the correct position and we are currently showing the header bind it with the header
    if (position == 0 && mShowHeader) {
      // The header model is passed as is, so it is null if setHeader was never called.
      onBindHeaderViewHolder(holder, mHeaderViewModel);
    } else {
      //When showing the header we have to subtract 1 to be at the correct index
      final int verifiedPosition = mShowHeader ? position - 1 : position;
      onBindDataViewHolder(holder, verifiedPosition);
    }
  }

  /**
   * Mark header as invalid and trigger the notify item removed on the top
   */
  public void hideHeader() {
    // No method here sets mShowHeader back to true.
    mShowHeader = false;
    notifyItemRemoved(0);
  }

  @Override
  public int getItemViewType(int position) {
    return mShowHeader && position == 0 ? 7898 : super.getItemViewType(position);
  }

  @Override
  public int getItemCount() {
    // One extra row for the header.
    return mShowHeader ? mDataList.size() + 1 : mDataList.size();
  }
}
