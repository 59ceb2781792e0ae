/*
 * Passes an AwaitTerminationRequest to the wrapped process manager's awaitTermination and suspends
 * until its reply arrives.
 */
package com.intellij.execution.process.mediator.common.rpc

internal class ProcessManagerAwaitTermination(private val receiver: ProcessManagerGrpcKt.ProcessManagerCoroutineImplBase) {
  suspend operator fun invoke(request: AwaitTerminationRequest): AwaitTerminationReply {
    return receiver.awaitTermination(request)
  }
}
