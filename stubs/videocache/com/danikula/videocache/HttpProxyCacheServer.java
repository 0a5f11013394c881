package com.danikula.videocache;

import android.content.Context;

/**
 * Stand-in for the local video-cache proxy library (com.danikula.videocache), which is not served
 * from any reachable repository. The real class runs a local proxy that caches a video while it
 * plays; this one keeps no cache and hands every address back unchanged, so players stream the
 * video straight from its address.
 */
public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    /** The address to play: here the given address itself. */
    public String getProxyUrl(String url) {
        return url;
    }
}
