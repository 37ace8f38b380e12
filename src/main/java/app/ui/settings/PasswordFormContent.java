/*
 * Draws the body of the password-reset card as one padded column: an intro line, a new-password
 * field with a trailing icon, a confirm field, a length hint, an optional error line and a submit
 * button. RoutingContent's reset branch builds a new instance from its own fields on each pass and
 * hands it to a surface as content, so every value here is a snapshot for one composition pass.
 * The passwordVisible state decides masking for both fields and is also handed to the trailing
 * icon content. Edits and submits go back to the caller only through onPasswordChange,
 * onConfirmChange and onSubmit.
 */
package app.ui.settings;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import layout.FillElement;

import material.MaterialComponents;
import material.OutlinedTextFieldKt;
import material.TextKt;
import util.SharedHelpers;

/**
 * Holds one pass's form values in final fields; invoke takes the Composer and the changed mask,
 * emits the column and returns Unit.INSTANCE.
 */
public final class PasswordFormContent implements Function2 {
   public final boolean loading;
   public final String password;
   public final Function1 onPasswordChange;
   public final String confirmPassword;
   public final Function1 onConfirmChange;
   public final String errorMessage;
   public final Function0 onSubmit;
   /**
    * Read through getValue() during composition, so a change to it causes this content to be
    * composed again.
    */
   public final MutableState passwordVisible;

   public PasswordFormContent(boolean loading, String password, Function1 onPasswordChange, String confirmPassword, Function1 onConfirmChange, String errorMessage, Function0 onSubmit, MutableState passwordVisible) {
      this.loading = loading;
      this.password = password;
      this.onPasswordChange = onPasswordChange;
      this.confirmPassword = confirmPassword;
      this.onConfirmChange = onConfirmChange;
      this.errorMessage = errorMessage;
      this.onSubmit = onSubmit;
      this.passwordVisible = passwordVisible;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The body is skipped only when the low two bits of the changed mask equal 2 and the
      // composer reports it may skip; the nodes emitted on the previous pass then stay as they
      // were.
      if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The column gets padding 20 and a measure policy from SharedHelpers.spacedColumnPolicy
         // with 16 between children.
         ui.Modifier modifier = androidx.compose.foundation.layout.Paddings.padding(20);
         Arrangement.Vertical horizontalAlignment = layout.Arrangement.Top;
         layout.ColumnMeasurePolicy measurePolicy = SharedHelpers.spacedColumnPolicy(16, composer, 6);
         // Key hash, locals and the materialized modifier are read before the node group starts
         // and are written to the node right after it is created or reused.
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ui.Modifier materialized = ui.ComposedModifierKt.materializeModifier(composer, modifier);
         node.NodeConstructor constructor = node.ComposeUiNodeCompanion.Constructor;
         // Column layout node: create or reuse it, then set policy, locals and modifier
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy);
         runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap);
         node.NodeSetter setKeyHash = node.ComposeUiNodeCompanion.SetCompositeKeyHash;
         // The key hash is written only on insert or when the remembered value differs, so an
         // unchanged hash on recomposition causes no node update.
         if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            SharedHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetModifier, materialized);
         TextStyle bodyStyle = MaterialComponents.typography(composer).bodyMedium;
         TextKt.text("Choose a new password for your account.", null, MaterialComponents.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
         FillElement fillWidth = androidx.compose.foundation.layout.Sizes.fillMaxWidth;
         // While loading is true, both fields and the submit
         // button get enabled false, and the button content receives the flag too.
         boolean loading = this.loading;
         boolean enabled = !loading;
         MutableState visible = this.passwordVisible;
         // A true value shows both passwords in plain text; false masks them.
         boolean showPassword = (Boolean)visible.getValue();
         text.VisualTransformation noTransformation = text.VisualTransformations.None;
         // While hidden, each pass builds a new text.PasswordVisualTransformation. Shown text uses the shared text.VisualTransformations.None.
         text.VisualTransformation transformation = showPassword ? noTransformation : new text.PasswordVisualTransformation();
         text.KeyboardOptions keyboardOptions = new text.KeyboardOptions(7, 123);
         float cornerRadius = 12;
         ui.RoundedCornerShape shape = ui.RoundedCornerShapeKt.roundedCornerShape(cornerRadius);
         lambda.ComposableLambdaImpl label = ResetPasswordScreenLambdas.newPasswordLabel;
         // The trailing icon lambda is remembered under a fixed key and gets the same visibility
         // state; only the new-password field carries it, as the confirm field passes null in that
         // position.
         lambda.ComposableLambdaImpl trailingIcon = lambda.ComposableLambdaKt.rememberComposableLambda(-2054379471, new VisibilityContent(visible, 2), composer);
         // Both fields share fillWidth and enabled; cornerRadius 12 gives each field its own
         // RoundedCornerShape instance.
         OutlinedTextFieldKt.outlinedTextField(this.password, onPasswordChange, fillWidth, enabled, false, null, label, null, null, trailingIcon, null, null, null, false, transformation, keyboardOptions, null, true, 0, 0, null, shape, null, composer, 806879616, 12779520, 0, 6110640);
         // Reads visible again instead of reusing showPassword; true leaves the confirm text
         // unmasked, false builds another PasswordVisualTransformation for this field alone.
         text.VisualTransformation confirmTransformation = ((Boolean)visible.getValue()).booleanValue() ? noTransformation : new text.PasswordVisualTransformation();
         // The confirm field gets its own KeyboardOptions instance built with the same arguments
         // as the first field's.
         text.KeyboardOptions confirmKeyboardOptions = new text.KeyboardOptions(7, 123);
         ui.RoundedCornerShape confirmShape = ui.RoundedCornerShapeKt.roundedCornerShape(cornerRadius);
         lambda.ComposableLambdaImpl confirmLabel = ResetPasswordScreenLambdas.confirmPasswordLabel;
         OutlinedTextFieldKt.outlinedTextField(confirmPassword, onConfirmChange, fillWidth, enabled, false, null, confirmLabel, null, null, null, null, null, null, false, confirmTransformation, confirmKeyboardOptions, null, true, 0, 0, null, confirmShape, null, composer, 1573248, 12779520, 0, 6111152);
         TextStyle hintStyle = MaterialComponents.typography(composer).bodySmall;
         TextKt.text("Password must be at least 8 characters.", null, MaterialComponents.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530);
         // composer.startReplaceGroup and the composer.endReplaceGroup() below wrap the error check and run on every pass.
         // Keep them outside the null test.
         composer.startReplaceGroup(-1832248570);
         String error = this.errorMessage;
         // Only a null errorMessage suppresses the line; any other value is drawn in the error colour.
         if(error != null) {
            TextStyle errorStyle = MaterialComponents.typography(composer).bodySmall;
            TextKt.text(error, null, MaterialComponents.colorScheme(composer).error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
         }

         composer.endReplaceGroup();
         ui.RoundedCornerShape buttonShape = ui.RoundedCornerShapeKt.roundedCornerShape(cornerRadius);
         // The button content is remembered under a fixed key and built with
         // ProgressButtonLabel(2, loading), so the label sees the same loading flag that disables
         // the button.
         lambda.ComposableLambdaImpl buttonContent = lambda.ComposableLambdaKt.rememberComposableLambda(-19770664, new ProgressButtonLabel(2, loading), composer);
         // onSubmit goes straight to the button; with loading true the button gets enabled false,
         // so a click does not call it.
         material.MaterialComponents.button(this.onSubmit, fillWidth, enabled, buttonShape, null, null, null, null, null, buttonContent, composer, 805306416, 496);
         // Pairs with the composer.startReusableNode() that started the column.
         composer.endNode();
      }

      // Both the skip path and the draw path return Unit.INSTANCE, the Object result Function2
      // needs.
      return Unit.INSTANCE;
   }
}
