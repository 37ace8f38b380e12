package app.ui.settings;

/**
 * Built once at class load and shared by all callers. Each field pairs a fixed integer with one
 * ActionLambdas or ContentLambdas entry; keep those pairings intact.
 */
public abstract class RoutingLambdas {
   public static final N.a_2 routingTitleLambda = new N.a_2(91287817, ActionLambdas.PASTE_FIELD, false);
   public static final N.a_2 routingModeLambda = new N.a_2(-531993785, ActionLambdas.CANCEL, false);
   public static final N.a_2 routingSmartLambda = new N.a_2(-769998750, ContentLambdas.clearLogsTitle, false);
   public static final N.a_2 routingLocaleLambda = new N.a_2(1065844097, ContentLambdas.clearLogsWarning, false);
   public static final N.a_2 routingAutoLambda = new N.a_2(41523821, ContentLambdas.backLogsButton, false);
   public static final N.a_2 routingReconnectLambda = new N.a_2(-1271862175, ActionLambdas.COPY, false);
   public static final N.a_2 routingFooterLambda = new N.a_2(1312109898, ActionLambdas.SHARE, false);
   public static final N.a_2 routingDoneLambda = new N.a_2(653043817, ActionLambdas.CLEAR_OUTLINED, false);
}
