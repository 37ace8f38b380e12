package app.ui.settings;

/**
 * Built once at class load and shared by all callers. Each field pairs a fixed integer with one
 * ButtonLabelContent or ComposableLambdas entry; keep those pairings intact.
 */
public abstract class RoutingLambdas {
   public static final lambda.ComposableLambdaImpl routingTitleLambda = new lambda.ComposableLambdaImpl(91287817, ButtonLabelContent.CLEAR_FIELD, false);
   public static final lambda.ComposableLambdaImpl routingModeLambda = new lambda.ComposableLambdaImpl(-531993785, ButtonLabelContent.CANCEL, false);
   public static final lambda.ComposableLambdaImpl routingSmartLambda = new lambda.ComposableLambdaImpl(-769998750, ComposableLambdas.clearLogsTitle, false);
   public static final lambda.ComposableLambdaImpl routingLocaleLambda = new lambda.ComposableLambdaImpl(1065844097, ComposableLambdas.clearLogsWarning, false);
   public static final lambda.ComposableLambdaImpl routingAutoLambda = new lambda.ComposableLambdaImpl(41523821, ComposableLambdas.backLogsButton, false);
   public static final lambda.ComposableLambdaImpl routingReconnectLambda = new lambda.ComposableLambdaImpl(-1271862175, ButtonLabelContent.COPY, false);
   public static final lambda.ComposableLambdaImpl routingFooterLambda = new lambda.ComposableLambdaImpl(1312109898, ButtonLabelContent.SHARE, false);
   public static final lambda.ComposableLambdaImpl routingDoneLambda = new lambda.ComposableLambdaImpl(653043817, ButtonLabelContent.CLEAR_OUTLINED, false);
}
