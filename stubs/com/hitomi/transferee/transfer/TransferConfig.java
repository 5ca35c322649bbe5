// Stand-in for Transferee (com.hitomi.transferee; not served by any registry): only the members this app calls,
// on Android's own views.
package com.hitomi.transferee.transfer;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.hitomi.transferee.loader.ImageLoader;
import com.hitomi.transferee.style.IIndexIndicator;

import java.util.ArrayList;
import java.util.List;

public class TransferConfig {
    List<String> sourceUrlList = new ArrayList<>();
    int nowThumbnailIndex;
    ImageLoader imageLoader;
    IIndexIndicator indexIndicator;
    View customView;
    boolean enableDragPause;

    public static Builder build() {
        return new Builder();
    }

    public static class Builder {
        private final TransferConfig config = new TransferConfig();

        public Builder setSourceUrlList(List<String> urls) {
            config.sourceUrlList = urls == null ? new ArrayList<>() : urls;
            return this;
        }

        public Builder setNowThumbnailIndex(int index) { config.nowThumbnailIndex = index; return this; }
        public Builder setImageLoader(ImageLoader loader) { config.imageLoader = loader; return this; }
        public Builder setIndexIndicator(IIndexIndicator indicator) { config.indexIndicator = indicator; return this; }
        public Builder setCustomView(View view) { config.customView = view; return this; }
        public Builder enableDragPause(boolean enable) { config.enableDragPause = enable; return this; }

        public TransferConfig create() { return config; }

        /** The image opens from this thumbnail; the browser itself does not depend on where. */
        public TransferConfig bindImageView(ImageView imageView) { return config; }

        /**
         * The recycler view and image id are ignored, as is the image view above, while in the
         * library they tell the browser which thumbnails to open from and close back into.
         */
        public TransferConfig bindRecyclerView(RecyclerView recyclerView, int imageId) { return config; }
    }
}
