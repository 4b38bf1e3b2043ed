/*
 * Shows a local PDF under a top bar built by the PDFViewer singleton, with an optional footer that
 * tracks how much has been read. onCreate reads the footer flag, and getView builds the layout and
 * takes the path from the intent. A base64 source is first written to that path by PdfLoadTask on
 * an executor, then set up on the UI thread; a plain file goes straight to setupPdfView. Page and
 * scroll listeners raise loadProgress and, at 100, set fullyRead and arm the confirm button.
 * onDestroy deletes the file and reports either the load error or the close and read flags to
 * PDFViewer.
 */
package com.bea.plugin.pdfviewer;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.drabevia.goose.screen.ScreenUtil;
import cn.com.drabevia.goose.views.FixedFontTextView;

import com.alipay.mobile.nebula.util.H5Utils;
import com.bea.plugin.R;
import com.bea.plugin.tools.SnackBarUtils;
import com.dynatrace.android.callback.Callback;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.google.android.material.snackbar.Snackbar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;

import strings.NativeBridge;

public class PdfActivity extends AppCompatActivity {

    private PDFView pdfView;
    String filePath;
    /**
     * Set only by a click on the confirm button; passed to finishCallback in onDestroy.
     */
    private boolean closeRequested = false;
    /**
     * True once a single-page load or the scroll listener reaches 100 percent.
     */
    private boolean fullyRead = false;
    /**
     * Set by the load error listener; onDestroy then reports errorMessage instead of the read
     * state.
     */
    private boolean loadFailed = false;
    private String errorMessage;
    /**
     * Inflated in getView only when footerEnabled, so it is null whenever setupPdfView builds no
     * footer params.
     */
    private View footerView;
    private boolean footerEnabled = false;
    FixedFontTextView pdfAllreadConfirm;
    ProgressBar pdfReadProcess;
    int allPageCount;
    private boolean pageTurned = false;
    Snackbar snackbar;
    /**
     * Highest read percentage reached, from 0 to 100. It only ever rises, and only while the
     * footer's progress bar exists.
     */
    int loadProgress = 0;

    /**
     * Configures and starts loading the PDF from filePath, then wraps the view and the optional
     * footer in a RelativeLayout appended to container. Must run on the UI thread after filePath
     * is set and, for base64 input, after the file has been written. pdfView and footerView must
     * already exist; getView creates them before either load path starts.
     */
    final void setupPdfView(PDFViewer viewerInstance, LinearLayout container) {
        File pdfFile = new File(filePath);
        PDFView.Configurator configurator = pdfView.fromFile(pdfFile);
        configurator.defaultPage(0);
        configurator.onPageChange(new OnPageChangeListener() {
            @Override
            public void onPageChanged(int page, int pageCount) {
                // Any page past the first marks the reader as having turned pages, which later
                // lets the scroll listener treat the last three pages as the end.
                if (page > 0) {
                    pageTurned = true;
                }
                allPageCount = pageCount;
                // A one-page document counts as fully read at once, since there is nothing to
                // scroll to.
                if (pageCount == 1) {
                    loadProgress = 100;
                    fullyRead = true;
                    if (pdfReadProcess != null) {
                        snackbar.dismiss();
                        pdfReadProcess.setProgress(loadProgress);
                        pdfAllreadConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                Callback.g(v);
                                try {
                                    closeRequested = true;
                                    finish();
                                    Callback.h();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                } catch (Throwable t) {
                                    Callback.h();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    throw t;
                                }
                            }
                        });
                    }
                }
                String info = NativeBridge.get(149) + page + NativeBridge.get(150) + pageCount;
            }
        });
        configurator.onPageScroll(new OnPageScrollListener() {
            @Override
            public void onPageScrolled(int page, float positionOffset) {
                // The hint snackbar stays up only while the view rests at its start, page 0 offset
                // 0; any other scroll position dismisses it.
                if (snackbar != null && snackbar.isShown() && !(page == 0 && positionOffset == 0)) {
                    snackbar.dismiss();
                }
                // Offsets above 0.9 are rounded up to 1, so the end checks below, which compare
                // against exactly 1, can fire.
                if (positionOffset > 0.9f) {
                    positionOffset = 1;
                }
                // Each page is worth 100 / allPageCount percent. With 10 pages, page 3 at offset
                // 0.5 gives 30 + 5 = 35.
                int newProgress = (int) (100f / allPageCount * page + 100f / allPageCount * positionOffset);
                // At the end of the final page, for example page 9 of 10 at offset 1, the result
                // is forced to exactly 100 whatever the float sum gives.
                if (allPageCount - page == 1 && positionOffset == 1) {
                    newProgress = 100;
                }
                // Once pages were turned, reaching one of the last pages counts as fully read
                if (pageTurned && (allPageCount - page) < 3 && positionOffset == 1) {
                    // Example: with 10 pages and an earlier turn, page 8 at offset 1 gives 100
                    // here instead of the computed 90.
                    newProgress = 100;
                }
                // Progress never moves backwards. Nothing is recorded without the footer's
                // progress bar, so loadProgress stays 0 when the footer is off.
                if (loadProgress < newProgress) {
                    if (pdfReadProcess != null) {
                        loadProgress = newProgress;
                        // The animated setProgress overload exists only from API 24 (N).
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            pdfReadProcess.setProgress(newProgress, true);
                        } else {
                            pdfReadProcess.setProgress(newProgress);
                        }
                        if (loadProgress == 100) {
                            fullyRead = true;
                            // Installing a listener also makes the confirm button clickable, which
                            // getView had turned off. A click then closes the screen with
                            // closeRequested set.
                            pdfAllreadConfirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    Callback.g(v);
                                    try {
                                        closeRequested = true;
                                        finish();
                                        Callback.h();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    } catch (Throwable t) {
                                        Callback.h();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        throw t;
                                    }
                                }
                            });
                        }
                    }
                }
                String info = NativeBridge.get(108) + page + NativeBridge.get(109) + positionOffset;
            }
        });
        configurator.onLoad(new OnLoadCompleteListener() {
            @Override
            public void loadComplete(int nbPages) {
                String info = NativeBridge.get(75) + nbPages;
            }
        });
        // A load failure records the message and finishes; onDestroy then calls callbackError
        // instead of finishCallback.
        configurator.onError(new OnErrorListener() {
            @Override
            public void onError(Throwable t) {
                loadFailed = true;
                errorMessage = t.getMessage();
                finish();
                String msg = NativeBridge.get(11766) + t.getMessage();
            }
        });
        configurator.linkHandler(new PDFViewClickHandler(pdfView, viewerInstance));
        configurator.load();

        // Read right after the load is requested; onPageChanged later overwrites it with the count
        // it receives.
        allPageCount = pdfView.getPageCount();

        LinearLayout.LayoutParams pdfViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams footerParams = null;
        // With the footer shown, the PDF keeps a 96 dp bottom margin and the footer is pinned to
        // the bottom at that same height, so the two do not overlap.
        if (footerEnabled) {
            pdfViewParams.setMargins(0, 0, 0, ScreenUtil.dp2px(this, 96.0F));
            footerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    ScreenUtil.dp2px(this, 96.0F));
            footerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        pdfView.setLayoutParams(pdfViewParams);
        pdfView.setId(Integer.valueOf(7));
        pdfView.setScrollBarSize(1);

        RelativeLayout pdfContainer = new RelativeLayout(this);
        pdfContainer.addView(pdfView);
        // footerParams is null only when footerEnabled is false, and then footerView was never
        // inflated, so this branch never runs with null params.
        if (footerView != null) {
            pdfContainer.addView(footerView, footerParams);
        }
        container.addView(pdfContainer);
    }

    /**
     * Builds the root layout: a 60 dp top bar holding back, download and title views from
     * PDFViewer, then the optional footer and the PDF view. The returned root has only the bar
     * until a base64 source has been written and PdfAttachTask attaches the PDF.
     */
    public View getView() {
        RelativeLayout topBar = new RelativeLayout(this);
        PDFViewer viewerInstance = PDFViewer.getInstance();
        try {
            topBar.setBackgroundColor(Color.parseColor(viewerInstance.getPageTitle()));
        } catch (IllegalArgumentException e) {
            // A title that is not a colour string leaves the default background.
        }
        topBar.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, viewerInstance.dpToPx(PdfActivity.this, 60)));
        topBar.setPadding(viewerInstance.dpToPx(PdfActivity.this, 10), viewerInstance.dpToPx(PdfActivity.this, 2),
                viewerInstance.dpToPx(PdfActivity.this, 10), viewerInstance.dpToPx(PdfActivity.this, 2));
        topBar.setHorizontalGravity(Gravity.LEFT);
        topBar.setVerticalGravity(Gravity.TOP);

        LinearLayout rootView = new LinearLayout(this);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setFitsSystemWindows(true);

        topBar.addView(viewerInstance.createBackButton(PdfActivity.this, 5));
        topBar.addView(viewerInstance.createDownloadButton(PdfActivity.this, 6));
        topBar.addView(viewerInstance.createTitleView(PdfActivity.this));

        rootView.addView(topBar);
        if (footerEnabled) {
            footerView = LayoutInflater.from(this).inflate(R.layout.layout_pdf_footer_view, null);
            pdfReadProcess = ((ProgressBar) footerView.findViewById(R.id.pdf_read_process));
            pdfAllreadConfirm = footerView.findViewById(R.id.pdf_allread_confirm);
            pdfAllreadConfirm.setFontSize(2);
            // The confirm button stays inert until reading reaches 100 percent and a click
            // listener is installed.
            pdfAllreadConfirm.setClickable(false);
            ProgressBar horizontalProgress = footerView.findViewById(R.id.pdf_read_process);
        }

        pdfView = new PDFView(this, null);
        pdfView.setBackgroundColor(Color.parseColor(NativeBridge.get(12024)));

        String pdfWithBase64 = getIntent().getStringExtra(NativeBridge.get(12025));
        boolean isBase64 = getIntent().getBooleanExtra(NativeBridge.get(12026), false);
        // The path extra must be present, because a null extra makes replace throw. Both load
        // paths read this filePath, and onDestroy deletes it.
        filePath = pdfWithBase64.replace(NativeBridge.get(12027), NativeBridge.get(12028));

        // Base64 content is written to filePath on the executor first, then PdfAttachTask runs
        // setupPdfView on the UI thread; a plain path is set up immediately.
        if (isBase64) {
            H5Utils.getExecutor(NativeBridge.get(12029)).execute(new PdfLoadTask(PdfActivity.this, viewerInstance, rootView));
        } else {
            setupPdfView(viewerInstance, rootView);
        }

        return rootView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before getView, because getView and setupPdfView decide on the footer from this
        // flag.
        footerEnabled = getIntent().getBooleanExtra(NativeBridge.get(12030), false);
        setContentView(getView());
        Window window = this.getWindow();
        window.setStatusBarColor(Color.parseColor(NativeBridge.get(12031)));
        View decorView = window.getDecorView();
        // The light status bar flag makes the system draw dark status bar icons.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        if (footerEnabled) {
            // The indefinite hint is shown only with the footer. It is dismissed by the first
            // scroll away from the start or by a one-page load.
            snackbar = SnackBarUtils.showPdfSnackBar(this, SnackBarUtils.addRaisedSnackBarContainer(this), Snackbar.LENGTH_INDEFINITE);
        }
    }

    @Override
    protected void onDestroy() {
        // The path is rewritten when it starts with this prefix, and the file is then deleted. Any
        // exception is swallowed, so release and the result callback still run.
        String tempFiles = NativeBridge.get(12032);
        try {
            if (filePath != null) {
                String path = filePath.startsWith(tempFiles) ? filePath.replace(tempFiles, NativeBridge.get(12033)) : filePath;
                File pdfFile = new File(path);
                pdfFile.delete();
            }
        } catch (Exception e) {
        }
        // With no PDF view there is nothing to release or report.
        if (pdfView == null) {
            return;
        }
        pdfView.recycle();
        pdfView.removeAllViews();
        // PDFViewer gets one callback: either the error or the close and read flags.
        if (loadFailed) {
            PDFViewer.getInstance().callbackError(errorMessage);
        } else {
            PDFViewer.getInstance().finishCallback(closeRequested, fullyRead);
        }
        super.onDestroy();
    }
}
