/*
 * Passes a DestroyProcessRequest to the wrapped process manager's destroyProcess and suspends
 * until it returns an Empty reply.
 */
package com.intellij.execution.process.mediator.common.rpc

import com.google.protobuf.Empty

internal class ProcessManagerDestroyProcess(private val receiver: ProcessManagerGrpcKt.ProcessManagerCoroutineImplBase) {
  suspend operator fun invoke(request: DestroyProcessRequest): Empty {
    return receiver.destroyProcess(request)
  }
}
