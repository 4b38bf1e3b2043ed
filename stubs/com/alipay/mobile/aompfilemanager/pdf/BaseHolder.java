/*
 * Stand-in for the container's PDF list holder base (bundled framework, absent): the common
 * RecyclerView holder type of the PDF viewer's title and page rows.
 */
package com.alipay.mobile.aompfilemanager.pdf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseHolder extends RecyclerView.ViewHolder {

    public BaseHolder(View itemView) {
        super(itemView);
    }
}
