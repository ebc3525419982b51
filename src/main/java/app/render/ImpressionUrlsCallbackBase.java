/*
 * Callback that receives either a list of impression URLs or an error message.
 */
package app.render;

import java.util.List;

public abstract class ImpressionUrlsCallbackBase {
    public abstract void onSuccess(List impressionUrls);

    public abstract void onFailure(String errorMessage);
}
