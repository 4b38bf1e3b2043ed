/*
 * Shows a PDF as a vertically scrolling, zoomable list of page images, with an extra title row
 * inserted as the first item. onCreate reads the file path and title from the launching Intent,
 * checks two runtime permissions, and chooses between a provider-supplied title view and the
 * default title bar. It then wires tap handling, and getData loads a PdfImageSource on a
 * background thread before handing back to the UI thread to build the RecyclerView. Single taps
 * toggle the title; while the first list item is on screen, its embedded title copy is kept in
 * step by the tap handler, the scroll listener and the zoom listener, which share isShow,
 * isUserCustomTitle and firstItemPositionCurrent. On a configuration change, calculateCurrentItem
 * estimates which item sits at the focus so initRecyclerView can rebuild the list and scroll back
 * to it. onDestroy releases the source opened for filePath.
 */
package com.alipay.mobile.aompfilemanager.pdf;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.mobile.antui.basic.AUTitleBar;
import com.alipay.mobile.antui.dialog.AUProgressDialog;
import com.alipay.mobile.aompfilemanager.R;
import com.alipay.mobile.aompfilemanager.provider.H5PdfUtils;
import com.alipay.mobile.aompfilemanager.provider.PdfTitleProvider;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.framework.app.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PdfViewer extends BaseActivity {
    public static float ratio = 1.42F;
    /**
     * Null until the background thread in getData assigns it, then handed to a new PageAdapter by
     * every initRecyclerView call.
     */
    PdfImageSource imageSource;
    /**
     * Read from an Intent extra in onCreate and used as the key for PdfSourceManager.getOrCreate
     * in getData and for destory in onDestroy, so both calls refer to the same cached source.
     */
    public String filePath;
    private PageAdapter adapter;
    private AUProgressDialog progressDialog;
    ZoomRecyclerView recyclerView;
    /**
     * Created once in onCreate and attached by initRecyclerView, so a rebuild after rotation
     * reuses the same manager instance.
     */
    LinearLayoutManager layoutManager;
    /**
     * Default title bar, shown unless setCustomTitle installs a provider view into pdf_title.
     */
    private AUTitleBar title_bar;
    /**
     * Container for a provider-created title view; visible only when isUserCustomTitle is true.
     */
    private FrameLayout pdf_title;
    private FrameLayout pdfTitleRoot;
    /**
     * Holds the ratio last reported by the zoom listener registered in initRecyclerView.
     */
    private float scan = 0;
    public static final String Tag ="PdfViewer";
    /**
     * True while the top title (custom or default) is showing; each single tap flips it and
     * applies the matching visibility.
     */
    boolean isShow = true;
    // 标识title是否是用户自定义的
    boolean isUserCustomTitle = false;


    /**
     * The argument is a value in dp and the result is in pixels. For example, 16 at a density of
     * 3.0 gives 48.
     */
    public static float dp2px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Gap in pixels added after every item's visible height when calculateCurrentItem sums
     * offsets; it stays 0 until onCreate sets it.
     */
    float divider = 0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Everything after super runs inside one try, so any failure during setup is logged and
        // the progress dialog is dismissed rather than left on screen.
        super.onCreate(savedInstanceState);
        try{
            // The dialog is shown before loading starts and is dismissed by getData's thread once
            // the source is ready or has failed.
            progressDialog = new AUProgressDialog(this);
            progressDialog.show();
            setContentView(R.layout.activity_page_list);
            Intent intent = getIntent();
            // The key for the file-path extra is assembled character by character before the
            // lookup.
            char[] pathKey = new char[8];
            pathKey[1] = (char) (0x7818 ^ 0x7871);
            pathKey[0] = (char) (pathKey[1] ^ 0xf);
            pathKey[2] = (char) (pathKey[1] ^ 5);
            pathKey[3] = (char) (pathKey[1] ^ 0xc);
            pathKey[4] = (char) (pathKey[2] ^ 0x3c);
            pathKey[5] = (char) (pathKey[1] ^ 8);
            pathKey[6] = (char) (pathKey[0] ^ 0x12);
            pathKey[7] = (char) (pathKey[1] ^ 1);
            // filePath must be set here, before requestPermission and getData read it.
            filePath = intent.getStringExtra(new String(pathKey).intern());
            // The key for the title extra is built the same way and read into pdfTitle.
            char[] titleKey = new char[5];
            titleKey[0] = (char) (0x4ce7 ^ 0x4c93);
            titleKey[4] = (char) (titleKey[0] ^ 0x11);
            titleKey[1] = (char) (titleKey[0] ^ 0x1d);
            titleKey[3] = (char) (titleKey[0] ^ 0x18);
            titleKey[2] = (char) (titleKey[3] ^ 0x18);
            pdfTitle = getIntent().getStringExtra(new String(titleKey).intern());
            // divider 的高度为 16dp
            divider = dp2px(this, 16) ;
            // Runs before any view is looked up; on API 23 and above it either opens the file or
            // asks for permissions, and getData is started later regardless of the outcome.
            requestPermission();
            // init recycler View
            recyclerView = findViewById(R.id.list);
            title_bar = findViewById(R.id.title_bar);
            // 设置系统默认title_bar的内容
            title_bar.setTitleText(pdfTitle);
            pdf_title = findViewById(R.id.pdf_title);
            // 取到用户自定义View容器后，从外部创建一个View，添加到容器中
            // 使用ioc的形式来创建View
            setCustomTitle();
            // 设置title通过点击event显示和隐藏的处理
            setTitleViewTouchShowAndGONE(recyclerView);
            // Only created here; it is attached to the RecyclerView in initRecyclerView once the
            // data has loaded.
            layoutManager = new LinearLayoutManager(this);
            // Returns at once; the list is built later on the UI thread when the background load
            // finishes.
            getData();
        }catch (Exception e){
            // The log tag is assembled from characters, and the exception is logged under it.
            char[] logTag = new char[9];
            logTag[3] = (char) (0x7275 ^ 0x7223);
            logTag[7] = (char) (logTag[3] ^ 0x33);
            logTag[0] = (char) (logTag[7] ^ 0x35);
            logTag[4] = (char) (logTag[0] ^ 0x39);
            logTag[2] = (char) (logTag[4] ^ 0xf);
            logTag[6] = (char) (logTag[3] ^ 0x21);
            logTag[8] = (char) (logTag[4] ^ 0x1b);
            logTag[1] = (char) (logTag[2] ^ 2);
            logTag[5] = (char) (logTag[4] ^ 0xc);
            LogCatUtil.error(new String(logTag).intern(), e);
            dismissProgress();
        }

    }

    /**
     * 申请存储权限，已授权时直接打开文件
     */

    private void requestPermission(){
        // Below API 23 nothing happens here, because permissions are not checked at runtime on
        // those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both permission names come from the helper methods, each called with its own integer
            // key.
            String[] mPermissionList = new String[]{
                    new String(firstPermissionChars(414002800 + 827633771 - 108)).intern(),
                    new String(secondPermissionChars(163687218 - 22487676 + 124)).intern()};
            // Both permissions must be granted to open the file directly; if either is missing,
            // both are requested together with request code 101.
            if (ContextCompat.checkSelfPermission(PdfViewer.this, mPermissionList[0])
                    == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(PdfViewer.this, mPermissionList[1])
                    == PackageManager.PERMISSION_GRANTED) {
                try {
                    // This local instance shadows the field, so the open call leaves the source
                    // loaded by getData untouched; a failure only prints the stack trace.
                    PdfImageSource imageSource = new PdfImageSource();
                    imageSource.getBitmapHeightAndWidthOpenFile(filePath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ActivityCompat.requestPermissions(PdfViewer.this, mPermissionList, 101);
            }
        }
    }

    /**
     * Looks up a provider in the H5PdfUtils registry under a short id. If the provider returns a
     * non-null view, that view goes into pdf_title, the container is shown, the default bar is
     * hidden and isUserCustomTitle becomes true. A missing provider or a null view keeps the
     * default bar. On any exception the flag is cleared and whatever visibility was already
     * applied stays.
     */
    private void setCustomTitle() {
        // The provider id is assembled from characters and used for both the map lookup and
        // getProvider.
        char[] serviceIdChars = new char[3];
        serviceIdChars[1] = (char) (0x2486 ^ 0x24e2);
        serviceIdChars[2] = (char) (serviceIdChars[1] ^ 2);
        serviceIdChars[0] = (char) (serviceIdChars[1] ^ 0x14);
        String serviceId = new String(serviceIdChars).intern();
        try {
            if (H5PdfUtils.instance()!=null && H5PdfUtils.instance().mCustomProviders.get(serviceId)!=null){
                // The cast throws ClassCastException if the registered provider is not a
                // PdfTitleProvider, which sends control to the catch below.
                PdfTitleProvider pdfTitleProvider = (PdfTitleProvider) H5PdfUtils.instance().getProvider(serviceId);
                View view = pdfTitleProvider.createTitleView(this);
                if (view !=null){
                    pdf_title.addView(view);
                    pdf_title.setVisibility(View.VISIBLE);
                    // 取消系统自带的标题栏
                    title_bar.setVisibility(View.GONE);
                    isUserCustomTitle = true;
                }else{
                    // 显示系统自带的title
                    title_bar.setVisibility(View.VISIBLE);
                    pdf_title.setVisibility(View.GONE);
                }
            }else{
                // 显示系统自带的title
                title_bar.setVisibility(View.VISIBLE);
                pdf_title.setVisibility(View.GONE);
                isUserCustomTitle = false;
            }
        } catch (Exception e) {
            // 如果有异常就使用系统自带的
            isUserCustomTitle = false;
        }
    }

    /**
     * Position that initRecyclerView scrolls to. It is 0 on first load, so the title row is shown
     * first, and calculateCurrentItem sets it before a rebuild.
     */
    int currentItem =0;
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // The focused item is measured against the old layout first, because initRecyclerView
        // replaces the adapter afterwards.
        super.onConfigurationChanged(newConfig);
        boolean portrait;
        // Any orientation other than portrait, including undefined, takes the landscape path,
        // which subtracts half an item height.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            portrait = true;
        }else{
            portrait = false;
        }
        calculateCurrentItem(recyclerView,portrait);
        initRecyclerView();
    }
    /**
     * Walks forward from the first visible position. On each pass it sums the on-screen height
     * plus divider of every position collected so far into maxTop, then adds the zoom translation
     * scaled back to unzoomed pixels. The first position where that sum minus addID is not
     * negative becomes currentItem; otherwise the next position is added and the sums are
     * recomputed from zero.
     */
    private void calculateCurrentItem(ZoomRecyclerView recyclerView, boolean isPortrat) {
        ZoomRecyclerView zoomRecyclerView = recyclerView;
        RecyclerView.LayoutManager layoutManager = zoomRecyclerView.getLayoutManager();
        // Any other manager leaves currentItem unchanged.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        // When nothing is laid out, findViewByPosition finds no view on the first pass and the
        // method exits through the fallback branch.
        int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        List<Integer> calculateList = new ArrayList<>();
        calculateList.add(firstVisibleItemPosition);
        boolean isCurrentItemNeedIncrease = true;
        while (isCurrentItemNeedIncrease) {
            // 累加已遍历item的可见高度（含divider）
            int maxTop = 0;
            // 横屏时需要减去item一半的高度
            int addID = 0;
            for (int item : calculateList) {
                View findViewByPosition = layoutManager.findViewByPosition(item);
                if (findViewByPosition != null) {
                    Rect rect = new Rect();
                    // Only the on-screen part counts, so a page half scrolled off the top
                    // contributes just its visible height.
                    findViewByPosition.getGlobalVisibleRect(rect);
                    int top = rect.bottom - rect.top;
                    maxTop += top + divider;
                    // 调试信息，结果未使用
                    new StringBuilder(new String(itemLabelChars((0x72caedba ^ 0x5a621b07) - 107)).intern()).append(item)
                            .append(new String(itemOffsetLabelChars((0x357b6b51 ^ 0x59b85972) + 102)).intern()).append(maxTop).toString();
                    // In landscape, addID is half of the height of the last found item, which
                    // moves the threshold to that item's middle; in portrait no adjustment is
                    // made.
                    if (isPortrat) {
                        addID = 0;
                    } else {
                        addID = findViewByPosition.getHeight() / 2;
                    }
                    continue;
                }
                // 将上一次查找到的item向上移动一位
                currentItem = firstVisibleItemPosition - 1;
                new StringBuilder(new String(previousItemLabelChars(1639689293 - 766470173 - 110)).intern()).append(currentItem).toString();
                // Positions are added one per pass and the views do not change during the loop, so
                // the missing view is always the newest entry; currentItem therefore lands on the
                // last position that still had a view.
                return;
            }
            int currentPosition = firstVisibleItemPosition;
            float scale = zoomRecyclerView.getZoomScale();
            // Scales below 1 are treated as 1, so zooming out never enlarges tranY when it is
            // divided.
            if (scale < 1 ){scale = 1;}
            // Dividing by scale converts the translation of the zoomed content into unzoomed item
            // pixels, which are the units of maxTop.
            float moveY = zoomRecyclerView.getTranY();
            StringBuilder trace = new StringBuilder(new String(positionLabelChars(1633007109 - 232269016 - 84)).intern()).append(currentPosition)
                    .append(new String(totalOffsetLabelChars(55 - 297853653 ^ 0xeba827b7)).intern()).append(maxTop)
                    .append(new String(tranYLabelChars(-90 - 2082616552 ^ 0xe37eb966)).intern()).append(moveY)
                    .append(new String(scaleLabelChars((0x4431acb1 ^ 0x168f5967) - 66)).intern()).append(scale)
                    .append(new String(halfHeightLabelChars(926731763 - 319348568 - 51)).intern()).append(addID)
                    .append(new String(distanceLabelChars(126 - 2101976132 ^ 0xd19964d9)).intern());
            // 对比此时移动的焦点与之前焦点
            float dirTop = ((float)maxTop + (moveY / scale)) - addID;
            trace.append(dirTop).toString();
            // In portrait with first visible 3, a height of 600, divider 48, tranY -900 and scale
            // 1.5, dirTop is 648-600=48, so 3 is chosen. With tranY -1200 it is -152, so 4 is
            // added; with a height of 1000 for 4, the sum is 1696-800=896 and 4 is chosen.
            if (dirTop >= 0) {
                currentItem = currentPosition;
                new StringBuilder(new String(currentItemLabelChars((0x2386b026 ^ 0x4e48f7b2) + 91)).intern()).append(currentItem).toString();
                isCurrentItemNeedIncrease = false;
            }else{
                // 此时的item的位置不包含期望的位置继续往下顺延一个
                firstVisibleItemPosition ++;
                calculateList.add(firstVisibleItemPosition);
            }
        }

    }
    /**
     * Each override only calls the base implementation, so this decoration adds no offsets and
     * draws nothing.
     */
    public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
        }

    }

    /**
     * Serves two view types taken from imageSource's list: 0 is the title row, whose payload is a
     * String, and 1 is a page image, whose payload is a Bitmap. The item count comes from
     * getTotalCount, which getData raises by one when it inserts the title bean, so the count and
     * the list size move together.
     */
    private class PageAdapter extends RecyclerView.Adapter<BaseHolder>{
        private Activity context = PdfViewer.this;
        private PdfImageSource imageSource;

        public PageAdapter(PdfImageSource imageSource) {
            this.imageSource = imageSource;
        }


        @Override
        public int getItemCount() {
            // A failed load leaves the source null, which yields an empty list instead of a crash.
            if (imageSource == null){
                return 0;
            }
            return imageSource.getTotalCount();
        }

        @Override
        public int getItemViewType(int position) {
            // Called only for positions below getItemCount, which is nonzero only when imageSource
            // is non-null.
            return imageSource.getmList().get(position).getItemViewType();
        }

        @NonNull
        @Override
        public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Only the types 0 and 1, which getData and the source produce, are inflated.
            switch (viewType){
                case 0:
                    View pageTitleView = LayoutInflater.from(context).inflate(R.layout.item_page_title,parent,false);
                    PageTitleViewHolder pageTitleViewHolder = new PageTitleViewHolder(pageTitleView);
                    return pageTitleViewHolder;
                case 1:
                    View pageImageView = LayoutInflater.from(context).inflate(R.layout.item_page_image,parent,false);
                    PageImageHolder pageImageHolder = new PageImageHolder(pageImageView);
                    return pageImageHolder;
                default:
                    return null;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
            switch (getItemViewType(position)){
                case 0:
                    PageTitleViewHolder pageTitleViewHolder = (PageTitleViewHolder)holder;
                    // getData stores a String as the payload of the title bean, so this cast
                    // matches what it inserts.
                    String titlePageNum = (String) imageSource.getItem(position).getT();
                    pageTitleViewHolder.bindData(titlePageNum,position);
                    break;
                case 1:
                    PageImageHolder pageImageHolder = (PageImageHolder) holder;
                    // A missing item or bitmap skips binding for that position.
                    if (imageSource == null || imageSource.getItem(position)==null || imageSource.getItem(position).getT()==null){
                        break;
                    }
                    // The total passed here includes the inserted title row.
                    pageImageHolder.bindData((Bitmap) imageSource.getItem(position).getT(),position,imageSource.getTotalCount());
                    break;
            }
        }
    }
    /**
     * 设置触摸位置显示和隐藏具体view
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setTitleViewTouchShowAndGONE(ZoomRecyclerView recyclerView) {
        final GestureDetector gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onContextClick(MotionEvent e) {

                return super.onContextClick(e);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // 此处需要区分
                if (isShow) {
                    // 显示状态点一下就要隐藏掉
                    if (isUserCustomTitle) {
                        // Hiding the custom title also collapses the in-list copy, so the first
                        // page is not pushed down by an empty slot.
                        pdf_title.setVisibility(View.GONE);
                        // 如果是第一页也要处理
                        if (firstItemPositionCurrent == 0) {
                            recyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (recyclerView != null && recyclerView.getChildAt(0) != null) {
                                        FrameLayout pdfTitleLayout = recyclerView.getChildAt(0).findViewById(R.id.pdf_title_item);
                                        if (pdfTitleLayout != null){
                                            pdfTitleLayout.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            });
                        }
                    } else {
                        title_bar.setVisibility(View.GONE);
                        // 如果是第一页也要处理
                        if (firstItemPositionCurrent == 0) {
                            recyclerView.post(new Runnable() {
                                @Override
                                public void run() {

                                    if (recyclerView != null && recyclerView.getChildAt(0) != null) {
                                        AUTitleBar title_bar_item = recyclerView.getChildAt(0).findViewById(R.id.title_bar);
                                        // title_bar was set to GONE before this runnable was
                                        // posted, so in this branch the check normally sees GONE
                                        // and collapses the item copy.
                                        if (title_bar.getVisibility() == View.VISIBLE) {
                                            if (title_bar_item != null) {
                                                title_bar_item.setVisibility(View.INVISIBLE);
                                            }
                                        } else {
                                            if (title_bar_item != null) {
                                                title_bar_item.setVisibility(View.GONE);
                                            }
                                        }

                                    }
                                }
                            });
                        }
                    }
                    isShow = false;
                } else {
                    // 隐藏状态点一下就要显示出来
                    if (isUserCustomTitle) {
                        // Showing the custom title again sets the in-list copy to INVISIBLE, so it
                        // takes up space but is not drawn a second time under the overlay.
                        pdf_title.setVisibility(View.VISIBLE);
                        // 如果是第一页也要处理
                        if (firstItemPositionCurrent == 0) {
                            recyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (recyclerView != null && recyclerView.getChildAt(0) != null) {
                                        FrameLayout pdfTitleLayout = recyclerView.getChildAt(0).findViewById(R.id.pdf_title_item);
                                        if (pdfTitleLayout != null){
                                            pdfTitleLayout.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                }
                            });
                        }
                    } else {
                        title_bar.setVisibility(View.VISIBLE);
                        // 如果是第一页也要处理
                        if (firstItemPositionCurrent == 0) {
                            recyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (recyclerView != null && recyclerView.getChildAt(0) != null) {
                                        AUTitleBar title_bar_item = recyclerView.getChildAt(0).findViewById(R.id.title_bar);
                                        if (title_bar_item != null) {
                                            title_bar_item.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                }
                            });
                        }
                    }
                    isShow = true;
                }
                return super.onSingleTapUp(e);
            }
        });

        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false leaves the event unconsumed, so the list still scrolls and zooms
                // while taps are being detected.
                gestureDetector.onTouchEvent(motionEvent);
                return false;
            }
        });
    }
    /**
     * Updated only when the scroll state changes, so it stays 0 until the first scroll; the tap
     * and zoom handlers read it to decide whether the title row is on screen.
     */
    public int firstItemPositionCurrent = 0;
    /**
     * 初始化 view
     */
    public void initRecyclerView() {
        recyclerView.restore();
        recyclerView.setEnableScale(true);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PageAdapter(imageSource);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new PdfViewer.DividerGridItemDecoration());
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Returns to the position computed before a rebuild, or to the title row on first load.
        recyclerView.scrollToPosition(currentItem);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 第一页时title跟随滑动状态变化
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    int firstVisibleItemPosition = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
                    // With the title row first, its in-list copy follows the overlay: INVISIBLE
                    // while the overlay shows and GONE while it is hidden. The custom and default
                    // cases each check their own overlay.
                    if (firstVisibleItemPosition == 0) {
                        FrameLayout pdf_title_item = recyclerView.getChildAt(0).findViewById(R.id.pdf_title_item);
                        AUTitleBar title_bar_item = recyclerView.getChildAt(0).findViewById(R.id.title_bar);
                        if (pdf_title_item != null && isUserCustomTitle) {
                            // 用户设置以标题为准
                            if (pdf_title.getVisibility() != View.VISIBLE) {
                                pdf_title_item.setVisibility(View.GONE);
                            } else {
                                pdf_title_item.setVisibility(View.INVISIBLE);
                            }
                        }
                        if (title_bar_item != null && !isUserCustomTitle) {
                            // 用户设置以标题为准
                            if (title_bar.getVisibility() == View.VISIBLE) {
                                title_bar_item.setVisibility(View.INVISIBLE);
                            } else {
                                title_bar_item.setVisibility(View.GONE);
                            }
                        }
                    }
                    // Recorded for the tap and zoom handlers, which only touch the title row when
                    // this is 0.
                    firstItemPositionCurrent = firstVisibleItemPosition;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Whenever the zoom changes with the title row first, the copy for the active title kind
        // becomes INVISIBLE; if that view is absent, the other kind's view, when present, is
        // collapsed.
        recyclerView.setmListenScanChange(new ZoomRecyclerView.ListenScanChange() {
            @Override
            public void scanChangeListen(float radio) {
                scan = radio;
                // 非第一页不需要处理
                if (firstItemPositionCurrent == 0 && recyclerView.getChildAt(0) != null) {
                    FrameLayout pdf_title_item = recyclerView.getChildAt(0).findViewById(R.id.pdf_title_item);
                    AUTitleBar title_bar_item = recyclerView.getChildAt(0).findViewById(R.id.title_bar);
                    if (isUserCustomTitle) {
                        if (pdf_title_item != null) {
                            pdf_title_item.setVisibility(View.INVISIBLE);
                        } else if (title_bar_item != null) {
                            title_bar_item.setVisibility(View.GONE);
                        }

                    } else {
                        if (title_bar_item != null) {
                            title_bar_item.setVisibility(View.INVISIBLE);
                        } else if (pdf_title_item != null) {
                            pdf_title_item.setVisibility(View.GONE);
                        }
                    }
                }

            }
        });
    }
    /**
     * Runs the load on a new thread because getOrCreate may open and render the file. A non-empty
     * result gets a title bean of type 0 at index 0 and its total count raised by one, so original
     * entry i moves to position i+1. The dialog is dismissed and initRecyclerView is posted to the
     * UI thread in every case, so a failed load still builds an empty list.
     */
    public void getData() {
        new Thread() {
            @Override
            public void run() {
                imageSource = PdfSourceManager.getInstance().getOrCreate(filePath);
                if (imageSource != null && imageSource.getmList() != null && imageSource.getmList().size() > 0) {
                    List<PdfBaseBean> mList = imageSource.getmList();
                    // 在首位插入标题页
                    char[] titleChars = new char[5];
                    titleChars[4] = (char) (0xfffff215 ^ 0xfffff270);
                    titleChars[1] = (char) (titleChars[4] ^ 0xc);
                    titleChars[3] = (char) (titleChars[4] ^ 9);
                    titleChars[0] = (char) (titleChars[1] ^ 0x1d);
                    titleChars[2] = (char) (titleChars[4] ^ 0x11);
                    mList.add(0,new PdfBaseBean(new String(titleChars).intern(), 0));
                    // Keeps getTotalCount equal to the list size after the insertion, since the
                    // adapter reads both.
                    imageSource.setTotalCount(imageSource.getTotalCount()+1);
                }
                dismissProgress();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initRecyclerView();
                    }
                });
            }
        }.start();
    }

    /**
     * The checks let both the catch in onCreate and the loader thread call this without a second
     * dismiss.
     */
    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            PdfImageSource imageSource = new PdfImageSource();
            imageSource.getBitmapHeightAndWidthOpenFile(filePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set from an Intent extra in onCreate and shown on the default title bar.
     */
    public String pdfTitle ;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 页面销毁的时候释放PDF资源
        PdfSourceManager.getInstance().destory(filePath);
    }

    /**
     * Shows a long toast with a two-character message and then finishes top. top must be a
     * PdfViewer; otherwise the cast throws after the toast is already shown, and the exception is
     * only printed.
     */
    public void close(Context top) {
        try {
            char[] message = new char[2];
            message[0] = (char) (0xffff96ea ^ 0xffffc799);
            message[1] = (char) (message[0] ^ 0xffffc49e);
            Toast.makeText(top, new String(message).intern(), Toast.LENGTH_LONG).show();
            PdfViewer pdfViewer = (PdfViewer) top;
            pdfViewer.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Returns the 41 characters of the second permission name used by requestPermission; cs[30]
     * comes from the key and every other element is derived from earlier ones.
     */
    private char[] secondPermissionChars(int key) {
        char[] cs = new char[41];
        cs[30] = (char) (0xffff897c ^ key);
        cs[40] = (char) (cs[30] ^ 0xb);
        cs[0] = (char) (cs[40] ^ 0x24);
        cs[19] = (char) (cs[30] ^ 0x19);
        cs[37] = (char) (cs[19] ^ 5);
        cs[20] = (char) (cs[40] ^ 0x17);
        cs[27] = (char) (cs[20] ^ 6);
        cs[26] = (char) (cs[37] ^ 0xa);
        cs[28] = (char) (cs[0] ^ 0x24);
        cs[12] = (char) (cs[40] ^ 0x2c);
        cs[13] = (char) (cs[37] ^ 0x21);
        cs[35] = (char) (cs[19] ^ 3);
        cs[8] = (char) (cs[26] ^ 0x28);
        cs[38] = (char) (cs[0] ^ 0x20);
        cs[34] = (char) (cs[30] ^ 0x1d);
        cs[5] = (char) (cs[34] ^ 0x3a);
        cs[10] = (char) (cs[13] ^ 1);
        cs[7] = (char) (cs[34] ^ 0x7d);
        cs[1] = (char) (cs[5] ^ 7);
        cs[11] = (char) (cs[12] ^ 4);
        cs[36] = (char) (cs[30] ^ 1);
        cs[15] = (char) (cs[11] ^ 4);
        cs[2] = (char) (cs[35] ^ 0x30);
        cs[32] = (char) (cs[1] ^ 0x22);
        cs[18] = (char) (cs[37] ^ 0x7c);
        cs[6] = (char) (cs[26] ^ 0x3c);
        cs[22] = (char) (cs[0] ^ 0x35);
        cs[23] = (char) (cs[19] ^ 0x12);
        cs[14] = (char) (cs[22] ^ 0x27);
        cs[21] = (char) (cs[2] ^ 0x2d);
        cs[9] = (char) (cs[21] ^ 0x2c);
        cs[16] = (char) (cs[18] ^ 0x41);
        cs[3] = (char) (cs[32] ^ 0x3e);
        cs[29] = (char) (cs[7] ^ 0x7c);
        cs[39] = (char) (cs[13] ^ 0x34);
        cs[17] = (char) (cs[11] ^ 3);
        cs[4] = (char) (cs[20] ^ 0x3d);
        cs[25] = (char) (cs[32] ^ 9);
        cs[31] = (char) (cs[1] ^ 0x2f);
        cs[24] = (char) (cs[36] ^ 0x10);
        cs[33] = (char) (cs[8] ^ 0x2f);
        return cs;
    }

    /**
     * Returns one character derived from the key, used as a label in calculateCurrentItem's trace.
     */
    private static char[] distanceLabelChars(int key) {
        return new char[]{(char) (0xde ^ key)};
    }

    /**
     * Returns 34 label characters for the chosen-item message in calculateCurrentItem; all of them
     * derive from cs[13], which comes from the key.
     */
    private static char[] currentItemLabelChars(int key) {
        char[] cs = new char[34];
        cs[13] = (char) (0x478a ^ key);
        cs[9] = (char) (cs[13] ^ 0x26);
        cs[31] = (char) (cs[13] ^ 0);
        cs[3] = (char) (cs[31] ^ 6);
        cs[25] = (char) (cs[3] ^ 0x11);
        cs[30] = (char) (cs[31] ^ 0x11);
        cs[11] = (char) (cs[13] ^ 0x17);
        cs[26] = (char) (cs[30] ^ 0x11);
        cs[22] = (char) (cs[9] ^ 0x20);
        cs[1] = (char) (cs[11] ^ 0x13);
        cs[33] = (char) (cs[25] ^ 0x4f);
        cs[12] = (char) (cs[30] ^ 6);
        cs[32] = (char) (cs[30] ^ 0x19);
        cs[27] = (char) (cs[3] ^ 0xd);
        cs[18] = (char) (cs[12] ^ 0x17);
        cs[23] = (char) (cs[32] ^ 0x18);
        cs[16] = (char) (cs[12] ^ 0x3b);
        cs[4] = (char) (cs[23] ^ 0);
        cs[10] = (char) (cs[22] ^ 0x16);
        cs[6] = (char) (cs[31] ^ 4);
        cs[21] = (char) (cs[25] ^ 0x52);
        cs[20] = (char) (cs[13] ^ 0x49);
        cs[29] = (char) (cs[11] ^ 0x3b);
        cs[14] = (char) (cs[12] ^ 0x1c);
        cs[28] = (char) (cs[18] ^ 0x11);
        cs[17] = (char) (cs[9] ^ 0x37);
        cs[0] = (char) (cs[32] ^ 0xe);
        cs[7] = (char) (cs[20] ^ 0x58);
        cs[2] = (char) (cs[27] ^ 2);
        cs[5] = (char) (cs[22] ^ 0xf);
        cs[24] = (char) (cs[6] ^ 0x13);
        cs[8] = (char) (cs[20] ^ 0x49);
        cs[19] = (char) (cs[33] ^ 0x50);
        cs[15] = (char) (cs[4] ^ 1);
        return cs;
    }

    /**
     * Returns 41 label characters that start the trace in calculateCurrentItem; all of them derive
     * from cs[35], which comes from the key.
     */
    private static char[] positionLabelChars(int key) {
        char[] cs = new char[41];
        cs[35] = (char) (0xffff90ad ^ key);
        cs[12] = (char) (cs[35] ^ 6);
        cs[27] = (char) (cs[35] ^ 0x18);
        cs[0] = (char) (cs[27] ^ 0xf);
        cs[15] = (char) (cs[12] ^ 6);
        cs[20] = (char) (cs[12] ^ 0x5e);
        cs[39] = (char) (cs[20] ^ 0x16);
        cs[17] = (char) (cs[39] ^ 0x4e);
        cs[13] = (char) (cs[0] ^ 6);
        cs[2] = (char) (cs[12] ^ 0x1e);
        cs[1] = (char) (cs[13] ^ 4);
        cs[29] = (char) (cs[17] ^ 0);
        cs[40] = (char) (cs[2] ^ 0x4c);
        cs[6] = (char) (cs[17] ^ 0x15);
        cs[25] = (char) (cs[17] ^ 0x17);
        cs[33] = (char) (cs[12] ^ 1);
        cs[21] = (char) (cs[6] ^ 0x41);
        cs[3] = (char) (cs[13] ^ 6);
        cs[5] = (char) (cs[39] ^ 0x56);
        cs[4] = (char) (cs[5] ^ 0x19);
        cs[32] = (char) (cs[40] ^ 0x4f);
        cs[37] = (char) (cs[29] ^ 0x1b);
        cs[10] = (char) (cs[3] ^ 0x16);
        cs[38] = (char) (cs[32] ^ 1);
        cs[31] = (char) (cs[25] ^ 0x33);
        cs[7] = (char) (cs[4] ^ 1);
        cs[30] = (char) (cs[15] ^ 0x11);
        cs[26] = (char) (cs[20] ^ 0x59);
        cs[11] = (char) (cs[17] ^ 6);
        cs[23] = (char) (cs[27] ^ 0xd);
        cs[14] = (char) (cs[23] ^ 0xf);
        cs[22] = (char) (cs[31] ^ 0x33);
        cs[24] = (char) (cs[1] ^ 0xd);
        cs[16] = (char) (cs[40] ^ 0x69);
        cs[34] = (char) (cs[31] ^ 0x39);
        cs[18] = (char) (cs[10] ^ 0x10);
        cs[19] = (char) (cs[37] ^ 2);
        cs[28] = (char) (cs[27] ^ 0xd);
        cs[9] = (char) (cs[11] ^ 0x31);
        cs[8] = (char) (cs[25] ^ 6);
        cs[36] = (char) (cs[5] ^ 5);
        return cs;
    }

    /**
     * Returns the 40 characters of the first permission name used by requestPermission; all of
     * them derive from cs[14], which comes from the key.
     */
    private char[] firstPermissionChars(int key) {
        char[] cs = new char[40];
        cs[14] = (char) (0xffffde1c ^ key);
        cs[34] = (char) (cs[14] ^ 0x27);
        cs[26] = (char) (cs[14] ^ 0x27);
        cs[24] = (char) (cs[34] ^ 0x11);
        cs[27] = (char) (cs[34] ^ 0x11);
        cs[8] = (char) (cs[26] ^ 0x24);
        cs[37] = (char) (cs[24] ^ 4);
        cs[12] = (char) (cs[37] ^ 0x28);
        cs[9] = (char) (cs[14] ^ 0x16);
        cs[23] = (char) (cs[8] ^ 0x2f);
        cs[5] = (char) (cs[23] ^ 0x36);
        cs[36] = (char) (cs[27] ^ 0x17);
        cs[22] = (char) (cs[5] ^ 0x2d);
        cs[28] = (char) (cs[37] ^ 0x13);
        cs[39] = (char) (cs[8] ^ 0x35);
        cs[19] = (char) (cs[24] ^ 0x17);
        cs[6] = (char) (cs[5] ^ 0xd);
        cs[4] = (char) (cs[34] ^ 0x3b);
        cs[29] = (char) (cs[14] ^ 0x3d);
        cs[33] = (char) (cs[23] ^ 0xc);
        cs[25] = (char) (cs[8] ^ 0x28);
        cs[11] = (char) (cs[25] ^ 0x35);
        cs[32] = (char) (cs[29] ^ 0x11);
        cs[15] = (char) (cs[11] ^ 4);
        cs[17] = (char) (cs[8] ^ 0x1e);
        cs[31] = (char) (cs[25] ^ 0x14);
        cs[13] = (char) (cs[17] ^ 0x1d);
        cs[35] = (char) (cs[33] ^ 0x1c);
        cs[20] = (char) (cs[29] ^ 0xb);
        cs[16] = (char) (cs[25] ^ 0x37);
        cs[1] = (char) (cs[8] ^ 0x1e);
        cs[10] = (char) (cs[23] ^ 0x2d);
        cs[3] = (char) (cs[16] ^ 0x1d);
        cs[2] = (char) (cs[34] ^ 0x30);
        cs[18] = (char) (cs[25] ^ 0x76);
        cs[21] = (char) (cs[24] ^ 4);
        cs[30] = (char) (cs[21] ^ 0);
        cs[0] = (char) (cs[31] ^ 0x2d);
        cs[38] = (char) (cs[6] ^ 0x23);
        cs[7] = (char) (cs[19] ^ 0x7c);
        return cs;
    }

    /**
     * Returns two label characters for the tranY part of the trace, with cs[0] derived from cs[1].
     */
    private static char[] tranYLabelChars(int key) {
        char[] cs = new char[2];
        cs[1] = (char) (0x73f0 ^ key);
        cs[0] = (char) (cs[1] ^ 3);
        return cs;
    }

    /**
     * Returns 17 label characters that follow the item position in the per-item trace; all of them
     * derive from cs[3].
     */
    private static char[] itemOffsetLabelChars(int key) {
        char[] cs = new char[17];
        cs[3] = (char) (0x32e0 ^ key);
        cs[9] = (char) (cs[3] ^ 0x21);
        cs[15] = (char) (cs[3] ^ 0x53);
        cs[13] = (char) (cs[9] ^ 0x20);
        cs[8] = (char) (cs[15] ^ 0x5f);
        cs[4] = (char) (cs[9] ^ 0x3b);
        cs[6] = (char) (cs[9] ^ 0x2a);
        cs[16] = (char) (cs[9] ^ 0x68);
        cs[1] = (char) (cs[16] ^ 0);
        cs[12] = (char) (cs[6] ^ 5);
        cs[11] = (char) (cs[16] ^ 0x49);
        cs[7] = (char) (cs[9] ^ 0x24);
        cs[10] = (char) (cs[1] ^ 0x45);
        cs[0] = (char) (cs[8] ^ 0x49);
        cs[5] = (char) (cs[6] ^ 0xb);
        cs[14] = (char) (cs[5] ^ 0x1d);
        cs[2] = (char) (cs[8] ^ 0x13);
        return cs;
    }

    /**
     * Returns two label characters for the addID part of the trace, with cs[1] derived from cs[0].
     */
    private static char[] halfHeightLabelChars(int key) {
        char[] cs = new char[2];
        cs[0] = (char) (0xffffee41 ^ key);
        cs[1] = (char) (cs[0] ^ 4);
        return cs;
    }

    /**
     * Returns 17 label characters that start the per-item trace in calculateCurrentItem; all of
     * them derive from cs[3], which comes from the key.
     */
    private static char[] itemLabelChars(int key) {
        char[] cs = new char[17];
        cs[3] = (char) (0xfffff63b ^ key);
        cs[8] = (char) (cs[3] ^ 6);
        cs[14] = (char) (cs[8] ^ 1);
        cs[15] = (char) (cs[14] ^ 0x54);
        cs[0] = (char) (cs[14] ^ 0x18);
        cs[11] = (char) (cs[8] ^ 0x1b);
        cs[10] = (char) (cs[0] ^ 0x1f);
        cs[6] = (char) (cs[0] ^ 0x13);
        cs[13] = (char) (cs[11] ^ 0x1b);
        cs[5] = (char) (cs[11] ^ 0x18);
        cs[16] = (char) (cs[6] ^ 0x45);
        cs[1] = (char) (cs[3] ^ 0);
        cs[12] = (char) (cs[11] ^ 0x1d);
        cs[4] = (char) (cs[11] ^ 0x16);
        cs[2] = (char) (cs[14] ^ 0x1d);
        cs[7] = (char) (cs[4] ^ 0x32);
        cs[9] = (char) (cs[2] ^ 0);
        return cs;
    }

    /**
     * Returns one character derived from the key, used before the scale value in the trace.
     */
    private static char[] scaleLabelChars(int key) {
        return new char[]{(char) (0xfffff5bb ^ key)};
    }

    /**
     * Returns two label characters for the maxTop part of the trace, with cs[1] derived from
     * cs[0].
     */
    private static char[] totalOffsetLabelChars(int key) {
        char[] cs = new char[2];
        cs[0] = (char) (0x3af9 ^ key);
        cs[1] = (char) (cs[0] ^ 0xc);
        return cs;
    }

    /**
     * Returns 23 label characters for the fallback message in calculateCurrentItem; all of them
     * derive from cs[19], which comes from the key.
     */
    private static char[] previousItemLabelChars(int key) {
        char[] cs = new char[23];
        cs[19] = (char) (0x43a7 ^ key);
        cs[6] = (char) (cs[19] ^ 0x10);
        cs[21] = (char) (cs[6] ^ 0x4f);
        cs[16] = (char) (cs[19] ^ 0x11);
        cs[3] = (char) (cs[16] ^ 3);
        cs[0] = (char) (cs[19] ^ 0x13);
        cs[22] = (char) (cs[0] ^ 0x56);
        cs[13] = (char) (cs[21] ^ 0x48);
        cs[4] = (char) (cs[13] ^ 0x4f);
        cs[12] = (char) (cs[3] ^ 5);
        cs[1] = (char) (cs[22] ^ 0x49);
        cs[14] = (char) (cs[21] ^ 0x5f);
        cs[17] = (char) (cs[16] ^ 0x3d);
        cs[9] = (char) (cs[16] ^ 0x4e);
        cs[10] = (char) (cs[22] ^ 0x43);
        cs[11] = (char) (cs[17] ^ 0x3c);
        cs[8] = (char) (cs[12] ^ 0x1e);
        cs[15] = (char) (cs[14] ^ 0xb);
        cs[2] = (char) (cs[9] ^ 0x5f);
        cs[5] = (char) (cs[15] ^ 0);
        cs[20] = (char) (cs[14] ^ 8);
        cs[7] = (char) (cs[2] ^ 9);
        cs[18] = (char) (cs[2] ^ 0x11);
        return cs;
    }

}
