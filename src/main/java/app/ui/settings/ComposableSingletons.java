package app.ui.settings;

import lambdas.ContentLambda;

/**
 * Two shared content lambdas are built once at class load, each under its own fixed key, so every
 * caller gets the same instance.
 */
public abstract class ComposableSingletons {
    public static final ContentLambda contentLambda1;
    public static final ContentLambda contentLambda2;

    static {
        ComposableLambdas backButton$iv = ComposableLambdas.backButton;
        contentLambda1 = new ContentLambda(-856028760, backButton$iv, false);
        ComposableLambdas emailLabel$iv = ComposableLambdas.emailLabel;
        contentLambda2 = new ContentLambda(357724674, emailLabel$iv, false);
    }
}
