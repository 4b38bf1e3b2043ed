/* Stand-in for the NebulaX resource load request: the URI, its original URL, the web view kind and the requesting node. */
package com.alipay.mobile.nebulax.engine.api.extensions.resources.model;

import android.net.Uri;

import com.alipay.mobile.nebulax.kernel.node.Node;

public class ResourcesLoadContext {
    public static final int WEBTYPE_THIRD_PARTY = 1;

    public Uri uri;
    public String originUrl;
    public boolean canAsyncFallback;
    public boolean isMainDoc;
    public int webType;
    public Node sourceNode;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final ResourcesLoadContext context = new ResourcesLoadContext();

        public Builder uri(Uri uri) {
            context.uri = uri;
            return this;
        }

        public Builder originUrl(String originUrl) {
            context.originUrl = originUrl;
            return this;
        }

        public Builder isMainDoc(boolean isMainDoc) {
            context.isMainDoc = isMainDoc;
            return this;
        }

        public Builder canAsyncFallback(boolean canAsyncFallback) {
            context.canAsyncFallback = canAsyncFallback;
            return this;
        }

        public Builder webType(int webType) {
            context.webType = webType;
            return this;
        }

        public Builder sourceNode(Node node) {
            context.sourceNode = node;
            return this;
        }

        public ResourcesLoadContext build() {
            return context;
        }
    }
}
