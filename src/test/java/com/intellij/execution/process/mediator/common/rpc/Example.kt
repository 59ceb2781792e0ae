package com.intellij.execution.process.mediator.common.rpc

import kotlinx.coroutines.runBlocking

/**
 * Starts the command in the arguments through a createProcess function value and prints the reply.
 */
fun main(args: Array<String>) = runBlocking {
  val manager = object : ProcessManagerGrpcKt.ProcessManagerCoroutineImplBase() {
    override suspend fun createProcess(request: CreateProcessRequest) =
      CreateProcessReply.newBuilder().setPid(ProcessBuilder(request.commandList).inheritIO().start().pid()).build()
  }
  val create: suspend (CreateProcessRequest) -> CreateProcessReply = ProcessManagerCreateProcess(manager)::invoke
  print(create(CreateProcessRequest.newBuilder().addAllCommand(args.asList()).build()))
}
