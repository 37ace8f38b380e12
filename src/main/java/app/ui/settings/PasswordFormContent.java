package app.ui.settings;

import C.R0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import layout.FillElement;

import material.MaterialComponents;
import material.TextKt;
import util.SharedHelpers;

/**
 * Body of the reset-password card: intro text, two password fields, a length hint, an optional
 * error line and the submit button.
 */
public final class PasswordFormContent implements Function2 {
   public final boolean readOnly;
   public final String password;
   public final Function1 onPasswordChange;
   public final String confirmPassword;
   public final Function1 onConfirmChange;
   public final String errorMessage;
   public final Function0 onSubmit;
   public final F.d0_2 passwordVisible;

   public PasswordFormContent(boolean readOnly, String password, Function1 onPasswordChange, String confirmPassword, Function1 onConfirmChange, String errorMessage, Function0 onSubmit, F.d0_2 passwordVisible) {
      this.readOnly = readOnly;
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
      if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         R.p_2 modifier = androidx.compose.foundation.layout.b_2.f(20);
         q.b_2 horizontalAlignment = q.j_2.a;
         q.s_2 measurePolicy = SharedHelpers.spacedColumnPolicy(16, composer, 6);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         R.p_2 materialized = R.a_2.d(composer, modifier);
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
         if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            SharedHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetModifier, materialized);
         TextStyle bodyStyle = MaterialComponents.typography(composer).bodyMedium;
         TextKt.text("Choose a new password for your account.", null, MaterialComponents.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
         FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
         // readOnly doubles as the loading flag. While it is true, both fields and the submit
         // button get enabled false, and the button content receives the flag too.
         boolean loading = this.readOnly;
         boolean enabled = !loading;
         F.d0_2 visible = this.passwordVisible;
         // Both fields read this one visibility state, so the single toggle icon on the first
         // field shows or hides both entries.
         boolean showPassword = (Boolean)visible.getValue();
         E0.K_2 noTransformation = E0.L_2.f;
         // While hidden, each pass builds a new E0.v_2. Shown text uses the shared E0.L_2.f.
         E0.M_2 transformation = showPassword ? noTransformation : new E0.v_2();
         u.Q_2 keyboardOptions = new u.Q_2(7, 123);
         // The same 12 radius shapes both fields and the button, so their corners match.
         float cornerRadius = 12;
         t.d_2 shape = t.e_2.a(cornerRadius);
         lambda.ComposableLambdaImpl label = ScaffoldLambdas.scaffoldBodyLambda;
         lambda.ComposableLambdaImpl trailingIcon = lambda.ComposableLambdaKt.rememberComposableLambda(-2054379471, new ScreenContent(visible, 2), composer);
         R0.a(this.password, onPasswordChange, fillWidth, enabled, false, null, label, null, null, trailingIcon, null, null, null, false, transformation, keyboardOptions, null, true, 0, 0, null, shape, null, composer, 806879616, 12779520, 0, 6110640);
         E0.M_2 confirmTransformation = ((Boolean)visible.getValue()).booleanValue() ? noTransformation : new E0.v_2();
         u.Q_2 confirmKeyboardOptions = new u.Q_2(7, 123);
         t.d_2 confirmShape = t.e_2.a(cornerRadius);
         lambda.ComposableLambdaImpl confirmLabel = ScaffoldLambdas.scaffoldActionLambda;
         R0.a(confirmPassword, onConfirmChange, fillWidth, enabled, false, null, confirmLabel, null, null, null, null, null, null, false, confirmTransformation, confirmKeyboardOptions, null, true, 0, 0, null, confirmShape, null, composer, 1573248, 12779520, 0, 6111152);
         TextStyle hintStyle = MaterialComponents.typography(composer).bodySmall;
         // This is display text only; nothing in this class checks the length or whether the two
         // entries agree.
         TextKt.text("Password must be at least 8 characters.", null, MaterialComponents.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530);
         // composer.Q and the composer.endReplaceGroup() below wrap the error check and run on every pass.
         // Keep them outside the null test.
         composer.startReplaceGroup(-1832248570);
         String error = this.errorMessage;
         // Only a null errorMessage suppresses the line; any other value is drawn in color w.
         if(error != null) {
            TextStyle errorStyle = MaterialComponents.typography(composer).bodySmall;
            TextKt.text(error, null, MaterialComponents.colorScheme(composer).error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
         }

         composer.endReplaceGroup();
         t.d_2 buttonShape = t.e_2.a(cornerRadius);
         lambda.ComposableLambdaImpl buttonContent = lambda.ComposableLambdaKt.rememberComposableLambda(-19770664, new AccountButtonContent(2, loading), composer);
         C.b1_2.b(this.onSubmit, fillWidth, enabled, buttonShape, null, null, null, null, null, buttonContent, composer, 805306416, 496);
         // Pairs with the composer.startReusableNode() that started the column.
         composer.endNode();
      }

      return Unit.INSTANCE;
   }
}
