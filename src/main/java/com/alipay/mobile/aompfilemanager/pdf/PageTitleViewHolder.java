/*
 * Fills the PDF list's title row with either a provider-supplied custom view or the built-in title
 * bar showing the given title. Each bind first removes any view an earlier bind added, so recycled
 * holders do not stack title views. The provider is looked up in H5PdfUtils' custom provider map
 * under a name built at runtime.
 */
package com.alipay.mobile.aompfilemanager.pdf;

import android.view.View;
import android.widget.FrameLayout;

import com.alipay.mobile.antui.basic.AUTitleBar;
import com.alipay.mobile.aompfilemanager.R;
import com.alipay.mobile.aompfilemanager.provider.H5PdfUtils;
import com.alipay.mobile.aompfilemanager.provider.PdfTitleProvider;

import java.util.Map;

public class PageTitleViewHolder extends BaseHolder {

    private FrameLayout pdf_title_item;

    private AUTitleBar title_bar;

    /**
     * The custom view this holder inserted, kept so the next bind can remove exactly that view.
     */
    private View mAddedTitleView;

    public PageTitleViewHolder(View itemView)
    {
        super(itemView);
        pdf_title_item = (FrameLayout) itemView.findViewById(R.id.pdf_title_item);
        title_bar = (AUTitleBar) itemView.findViewById(R.id.title_bar);
    }

    public void bindData(String title, int activePageIndex)
    {
        boolean isCustom = false;
        // Removal happens before any add, so a reused holder holds at most one custom view.
        if(mAddedTitleView != null)
        {
            pdf_title_item.removeView(mAddedTitleView);
            mAddedTitleView = null;
        }
        if(H5PdfUtils.instance() != null)
        {
            Map<String, Object> mCustomProviders = H5PdfUtils.instance().mCustomProviders;
            char[] nameChars = new char[3];
            nameChars[1] = (char) (0x1b8e ^ 0x1bea);
            nameChars[0] = (char) (nameChars[1] ^ 0x14);
            nameChars[2] = (char) (nameChars[0] ^ 0x16);
            String providerName = new String(nameChars).intern();
            // The map is only checked for presence here; the provider object itself comes from
            // getProvider and is cast to PdfTitleProvider.
            if(mCustomProviders.get(providerName) != null)
            {
                PdfTitleProvider provider = (PdfTitleProvider) H5PdfUtils.instance().getProvider(providerName);
                View mRemoteView = provider.createTitleView(pdf_title_item.getContext());
                // A null view adds nothing, yet the title bar is still hidden below, so that row
                // shows no title at all.
                if(mRemoteView != null)
                {
                    pdf_title_item.addView(mRemoteView);
                    mAddedTitleView = mRemoteView;
                }
                isCustom = true;
                title_bar.setVisibility(View.GONE);
            }
        }
        if(!isCustom)
        {
            title_bar.setVisibility(View.VISIBLE);
            title_bar.setTitleText(title);
        }

    }
}
