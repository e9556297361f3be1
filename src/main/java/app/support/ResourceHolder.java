package app.support;

import com.ads.AdsBanner;

/**
 * What the tool strip holds beyond its icons: the banner in the strip's ad slot, destroyed with
 * the screen.
 */
public class ResourceHolder {
    public AdsBanner banner;

    public ResourceHolder(AdsBanner banner) {
        this.banner = banner;
    }

    public void release() {
        this.banner.destroy();
    }
}
