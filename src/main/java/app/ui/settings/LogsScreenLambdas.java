package app.ui.settings;

/**
 * Built once at class load and shared by all callers. Each field pairs a fixed integer with one
 * ButtonLabelContent or ComposableLambdas entry; keep those pairings intact.
 */
public abstract class LogsScreenLambdas {
   public static final lambda.ComposableLambdaImpl clearConfirmLabel = new lambda.ComposableLambdaImpl(91287817, ButtonLabelContent.CLEAR_LOGS_CONFIRM, false);
   public static final lambda.ComposableLambdaImpl cancelLabel = new lambda.ComposableLambdaImpl(-531993785, ButtonLabelContent.CANCEL, false);
   public static final lambda.ComposableLambdaImpl clearDialogTitle = new lambda.ComposableLambdaImpl(-769998750, ComposableLambdas.clearLogsTitle, false);
   public static final lambda.ComposableLambdaImpl clearDialogText = new lambda.ComposableLambdaImpl(1065844097, ComposableLambdas.clearLogsWarning, false);
   public static final lambda.ComposableLambdaImpl backIcon = new lambda.ComposableLambdaImpl(41523821, ComposableLambdas.logsBackIcon, false);
   public static final lambda.ComposableLambdaImpl copyLabel = new lambda.ComposableLambdaImpl(-1271862175, ButtonLabelContent.COPY, false);
   public static final lambda.ComposableLambdaImpl shareLabel = new lambda.ComposableLambdaImpl(1312109898, ButtonLabelContent.SHARE, false);
   public static final lambda.ComposableLambdaImpl clearLabel = new lambda.ComposableLambdaImpl(653043817, ButtonLabelContent.CLEAR_LOGS, false);
}
