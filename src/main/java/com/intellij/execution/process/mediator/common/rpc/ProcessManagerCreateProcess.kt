/*
 * Passes a CreateProcessRequest to the wrapped process manager's createProcess and suspends until
 * its reply arrives.
 */
package com.intellij.execution.process.mediator.common.rpc

internal class ProcessManagerCreateProcess(private val receiver: ProcessManagerGrpcKt.ProcessManagerCoroutineImplBase) {
  suspend operator fun invoke(request: CreateProcessRequest): CreateProcessReply {
    return receiver.createProcess(request)
  }
}
