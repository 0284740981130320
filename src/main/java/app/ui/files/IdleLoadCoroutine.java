package app.ui.files;

import android.view.View;

import app.filescan.FileRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import results.ResultUtils;

/**
 * Shows the file index on the page once the main thread is idle (the page first showed the loading state): every (status, files) value of
 * FileRepository.sortModeState goes to the page through ShowFilesCoroutine, for as long as the page's
 * lifecycle scope lives.
 */
public final class IdleLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final FileListFragment fragment;
   public final View view;

   public IdleLoadCoroutine(FileListFragment fragment, View view, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
      this.view = view;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new IdleLoadCoroutine(this.fragment, this.view, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return (((IdleLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch (this.label) {
         case 0:
            ResultUtils.throwOnFailure(result);
            this.label = 1;
            if (FlowKt.collectLatest(FileRepository.sortModeState, new ShowFilesCoroutine(this.fragment, this.view, null), this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            ResultUtils.throwOnFailure(result);
            break;
         default:
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      return Unit.INSTANCE;
   }
}
