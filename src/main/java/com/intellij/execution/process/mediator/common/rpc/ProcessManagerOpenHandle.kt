/*
 * Passes an Empty request to the wrapped process manager's openHandle and returns its
 * OpenHandleReply flow directly; invoking does not suspend.
 */
package com.intellij.execution.process.mediator.common.rpc

import com.google.protobuf.Empty
import kotlinx.coroutines.flow.Flow

internal class ProcessManagerOpenHandle(private val receiver: ProcessManagerGrpcKt.ProcessManagerCoroutineImplBase) {
  operator fun invoke(request: Empty): Flow<OpenHandleReply> {
    return receiver.openHandle(request)
  }
}
