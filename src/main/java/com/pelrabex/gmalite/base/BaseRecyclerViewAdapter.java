package com.pelrabex.gmalite.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.pelrabex.gmalite.base.viewholder.BaseRecyclerViewHolder;
import com.pelrabex.gmalite.base.viewmodel.RecyclerViewModel;

import java.util.ArrayList;

/**
 * Keeps the row models; subclasses read mDataList directly when binding.
 */
public abstract class BaseRecyclerViewAdapter<T extends RecyclerViewModel>
    extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

  protected ArrayList<T> mDataList = new ArrayList<>();
  protected Context mContext;
  protected CardClickListener mClickListener;

  /**
   *
   * @param callBack The CardClickListener that will return all onClick events
   * @param context The context that will be used to inflate layouts etc.
   */
  public BaseRecyclerViewAdapter(Context context, CardClickListener callBack) {
    mClickListener = callBack;
    mContext = context;
  }

  public void setData(ArrayList<T> dataList) {
    // The list is kept by reference, not copied, and nothing is notified here. Callers or
    // subclasses must notify, and a null list makes getItemCount throw.
    mDataList = dataList;
  }

  @Override
  public int getItemCount() {
    return mDataList.size();
  }

  /**
   * Done when a list element should be recycled to free up memory
   * @param holder the holder to be recycled
   */
  @Override
  public void onViewRecycled(BaseRecyclerViewHolder holder) {
    super.onViewRecycled(holder);
    // The holder's own hook runs after the framework's.
    holder.onViewRecycled();
  }

  /**
   * A callback interface for RecyclerView as it does not handle onItemClick by itself
   */
  public interface CardClickListener<T extends RecyclerViewModel> {

    void onCardClicked(T serializableView, BaseRecyclerViewHolder holder);
  }
}
