package app.ui.settings;

/**
 * Built once at class load and shared by all callers. Each field pairs a fixed integer with one
 * ButtonLabelContent or ComposableLambdas entry; keep those pairings intact.
 */
public abstract class RoutingLambdas {
   public static final N.a_2 routingTitleLambda = new N.a_2(91287817, ButtonLabelContent.CLEAR_FIELD, false);
   public static final N.a_2 routingModeLambda = new N.a_2(-531993785, ButtonLabelContent.CANCEL, false);
   public static final N.a_2 routingSmartLambda = new N.a_2(-769998750, ComposableLambdas.clearLogsTitle, false);
   public static final N.a_2 routingLocaleLambda = new N.a_2(1065844097, ComposableLambdas.clearLogsWarning, false);
   public static final N.a_2 routingAutoLambda = new N.a_2(41523821, ComposableLambdas.backLogsButton, false);
   public static final N.a_2 routingReconnectLambda = new N.a_2(-1271862175, ButtonLabelContent.COPY, false);
   public static final N.a_2 routingFooterLambda = new N.a_2(1312109898, ButtonLabelContent.SHARE, false);
   public static final N.a_2 routingDoneLambda = new N.a_2(653043817, ButtonLabelContent.CLEAR_OUTLINED, false);
}
