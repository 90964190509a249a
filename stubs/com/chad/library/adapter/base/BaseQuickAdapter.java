// Stand-in for BRVAH 2.x's BaseQuickAdapter (not served by any registry): a RecyclerView.Adapter that
// inflates one row layout per item and binds it through convert(helper, item), with an empty view,
// item / long / child click listeners, a load-more row (built in code) that asks for the next page,
// and an optional entry animation. Only the members the project calls are here.
package com.chad.library.adapter.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** Entry animations for openLoadAnimation(int). */
    public static final int ALPHAIN = 0x00000001;
    public static final int SCALEIN = 0x00000002;
    public static final int SLIDEIN_BOTTOM = 0x00000003;
    public static final int SLIDEIN_LEFT = 0x00000004;
    public static final int SLIDEIN_RIGHT = 0x00000005;

    private static final int LOADING_VIEW = 0x00000222;
    private static final int EMPTY_VIEW = 0x00000555;

    private static final int LOAD_DEFAULT = 1;
    private static final int LOAD_LOADING = 2;
    private static final int LOAD_FAIL = 3;
    private static final int LOAD_END = 4;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private RecyclerView mRecyclerView;

    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoadMoreEnabled;
    private int mLoadMoreStatus = LOAD_DEFAULT;
    /** Set by disableLoadMoreIfNotFullPage: no automatic request while the rows do not fill the list. */
    private boolean mOnlyLoadMoreWhenFull;

    private int mEmptyLayoutResId;
    private View mEmptyView;
    private FrameLayout mEmptyLayout;

    private int mAnimationType;
    private int mLastAnimatedPosition = -1;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /** Binds one item to its row. */
    protected abstract void convert(K helper, T item);

    // ---------------------------------------------------------------- data

    @NonNull
    public List<T> getData() {
        return mData;
    }

    /** Replaces the whole list (null means empty) and re-arms load-more. */
    public void setNewData(@Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (mRequestLoadMoreListener != null) {
            mLoadMoreEnabled = true;
        }
        mLoadMoreStatus = LOAD_DEFAULT;
        mLastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    /** Appends items at the end of the list. */
    public void addData(@NonNull Collection<? extends T> newData) {
        boolean wasEmpty = mData.isEmpty();
        int start = mData.size();
        mData.addAll(newData);
        if (wasEmpty || isEmptyViewShown()) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, newData.size());
        }
    }

    @Override
    public int getItemCount() {
        if (isEmptyViewShown()) {
            return 1;
        }
        return mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyViewShown()) {
            return EMPTY_VIEW;
        }
        if (position >= mData.size()) {
            return LOADING_VIEW;
        }
        return 0;
    }

    private boolean isEmptyViewShown() {
        return mData.isEmpty() && (mEmptyView != null || mEmptyLayoutResId != 0);
    }

    // ---------------------------------------------------------------- holders

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        final K holder;
        if (viewType == EMPTY_VIEW) {
            holder = (K) new BaseViewHolder(buildEmptyLayout(parent));
        } else if (viewType == LOADING_VIEW) {
            holder = (K) new BaseViewHolder(buildLoadMoreView(mContext));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A failed page is asked for again when its row is tapped.
                    if (mLoadMoreStatus == LOAD_FAIL) {
                        mLoadMoreStatus = LOAD_DEFAULT;
                        notifyLoadMoreRow();
                    }
                }
            });
        } else {
            holder = (K) new BaseViewHolder(mLayoutInflater.inflate(mLayoutResId, parent, false));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = holder.getLayoutPosition();
                    return mOnItemLongClickListener != null && position != RecyclerView.NO_POSITION
                            && mOnItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, position);
                }
            });
        }
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == EMPTY_VIEW) {
            return;
        }
        if (viewType == LOADING_VIEW) {
            showLoadMoreStatus(holder.itemView);
            if (mLoadMoreStatus == LOAD_DEFAULT) {
                requestLoadMoreLater();
            }
            return;
        }
        convert(holder, mData.get(position));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == EMPTY_VIEW || type == LOADING_VIEW) {
                        return grid.getSpanCount();
                    }
                    return old != null ? old.getSpanSize(position) : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull K holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        if (type == EMPTY_VIEW || type == LOADING_VIEW) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
            return;
        }
        if (mAnimationType != 0 && holder.getLayoutPosition() > mLastAnimatedPosition) {
            mLastAnimatedPosition = holder.getLayoutPosition();
            startEntryAnimation(holder.itemView);
        }
    }

    // ---------------------------------------------------------------- listeners

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    // ---------------------------------------------------------------- empty view

    /** The layout is shown in place of the rows while the list is empty. */
    public void setEmptyView(@LayoutRes int layoutResId) {
        if (mRecyclerView != null) {
            setEmptyView(layoutResId, mRecyclerView);
            return;
        }
        // Not attached yet: inflated against the RecyclerView when its row is created.
        mEmptyView = null;
        mEmptyLayoutResId = layoutResId;
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    public void setEmptyView(@LayoutRes int layoutResId, ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false);
        mEmptyLayoutResId = 0;
        mEmptyView = view;
        if (mEmptyLayout != null) {
            putEmptyView(mEmptyLayout, view);
        }
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    private View buildEmptyLayout(ViewGroup parent) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(parent.getContext());
        }
        ViewParent oldParent = mEmptyLayout.getParent();
        if (oldParent instanceof ViewGroup) {
            ((ViewGroup) oldParent).removeView(mEmptyLayout);
        }
        mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mEmptyView == null && mEmptyLayoutResId != 0) {
            mEmptyView = LayoutInflater.from(parent.getContext()).inflate(mEmptyLayoutResId, parent, false);
            mEmptyLayoutResId = 0;
        }
        if (mEmptyView != null) {
            putEmptyView(mEmptyLayout, mEmptyView);
        }
        return mEmptyLayout;
    }

    private static void putEmptyView(FrameLayout container, View view) {
        if (view.getParent() == container) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.removeAllViews();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                lp != null ? lp.width : ViewGroup.LayoutParams.MATCH_PARENT,
                lp != null ? lp.height : ViewGroup.LayoutParams.MATCH_PARENT);
        flp.gravity = Gravity.CENTER;
        container.addView(view, flp);
    }

    // ---------------------------------------------------------------- load more

    /** The listener is asked for the next page when the load-more row at the end comes into view. */
    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        mRequestLoadMoreListener = requestLoadMoreListener;
        mLoadMoreEnabled = true;
        mLoadMoreStatus = LOAD_DEFAULT;
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
    }

    /** While the rows do not fill the list, the next page is not asked for on its own. */
    public void disableLoadMoreIfNotFullPage() {
        mOnlyLoadMoreWhenFull = true;
    }

    public void disableLoadMoreIfNotFullPage(RecyclerView recyclerView) {
        if (recyclerView != null && mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
        disableLoadMoreIfNotFullPage();
    }

    /** The page asked for has arrived; the next one may be asked for. */
    public void loadMoreComplete() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoadMoreStatus = LOAD_DEFAULT;
        notifyLoadMoreRow();
    }

    /** There are no more pages: the row says so and nothing more is asked for. */
    public void loadMoreEnd() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoadMoreStatus = LOAD_END;
        notifyLoadMoreRow();
    }

    /** The page could not be loaded: the row offers a retry on tap. */
    public void loadMoreFail() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoadMoreStatus = LOAD_FAIL;
        notifyLoadMoreRow();
    }

    private int getLoadMoreViewCount() {
        if (mRequestLoadMoreListener == null || !mLoadMoreEnabled || mData.isEmpty()) {
            return 0;
        }
        return 1;
    }

    private void notifyLoadMoreRow() {
        if (getLoadMoreViewCount() > 0) {
            notifyItemChanged(mData.size());
        }
    }

    private void requestLoadMoreLater() {
        final RecyclerView recyclerView = mRecyclerView;
        Runnable ask = new Runnable() {
            @Override
            public void run() {
                if (mLoadMoreStatus != LOAD_DEFAULT || getLoadMoreViewCount() == 0) {
                    return;
                }
                if (mOnlyLoadMoreWhenFull && recyclerView != null
                        && !recyclerView.canScrollVertically(1) && !recyclerView.canScrollVertically(-1)
                        && !recyclerView.canScrollHorizontally(1) && !recyclerView.canScrollHorizontally(-1)) {
                    return;
                }
                mLoadMoreStatus = LOAD_LOADING;
                notifyLoadMoreRow();
                mRequestLoadMoreListener.onLoadMoreRequested();
            }
        };
        if (recyclerView != null) {
            // Asked after layout: the listener may change the data, which is not allowed mid-layout.
            recyclerView.post(ask);
        } else {
            ask.run();
        }
    }

    private static View buildLoadMoreView(Context context) {
        FrameLayout layout = new FrameLayout(context);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        text.setPadding(pad, pad, pad, pad);
        text.setTextColor(0xFF999999);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        text.setGravity(Gravity.CENTER);
        layout.addView(text, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return layout;
    }

    private void showLoadMoreStatus(View row) {
        TextView text = (TextView) ((ViewGroup) row).getChildAt(0);
        switch (mLoadMoreStatus) {
            case LOAD_LOADING:
                text.setText("正在加载...");
                break;
            case LOAD_FAIL:
                text.setText("加载失败，请点我重试");
                break;
            case LOAD_END:
                text.setText("没有更多数据了");
                break;
            default:
                text.setText("");
                break;
        }
    }

    // ---------------------------------------------------------------- animation

    /** Rows slide or fade in the first time they come into view; see ALPHAIN … SLIDEIN_RIGHT. */
    public void openLoadAnimation(int animationType) {
        mAnimationType = animationType;
    }

    private void startEntryAnimation(View view) {
        Animator[] animators;
        switch (mAnimationType) {
            case ALPHAIN:
                animators = new Animator[]{ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)};
                break;
            case SCALEIN:
                animators = new Animator[]{ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f),
                        ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f)};
                break;
            case SLIDEIN_BOTTOM:
                animators = new Animator[]{ObjectAnimator.ofFloat(view, "translationY",
                        view.getMeasuredHeight(), 0f)};
                break;
            case SLIDEIN_LEFT:
                animators = new Animator[]{ObjectAnimator.ofFloat(view, "translationX",
                        -view.getRootView().getWidth(), 0f)};
                break;
            case SLIDEIN_RIGHT:
                animators = new Animator[]{ObjectAnimator.ofFloat(view, "translationX",
                        view.getRootView().getWidth(), 0f)};
                break;
            default:
                return;
        }
        for (Animator animator : animators) {
            animator.setDuration(300).start();
        }
    }

    // ---------------------------------------------------------------- listener interfaces

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
