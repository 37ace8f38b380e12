package app.ui.settings;

import lambda.ComposableLambdaImpl;

/**
 * Two shared content lambdas are built once at class load, each under its own fixed key, so every
 * caller gets the same instance.
 */
public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl contentLambda1;
    public static final ComposableLambdaImpl contentLambda2;

    static {
        ComposableLambdas backButton$iv = ComposableLambdas.backButton;
        contentLambda1 = new ComposableLambdaImpl(-856028760, backButton$iv, false);
        ComposableLambdas emailLabel$iv = ComposableLambdas.emailLabel;
        contentLambda2 = new ComposableLambdaImpl(357724674, emailLabel$iv, false);
    }
}
