/*
 * Checks that each call wrapper, built around an anonymous daemon or process-manager
 * implementation, passes its argument to the matching override and returns what that override
 * produces. Unary overrides return the shared reply object or build a reply from request fields.
 * Several overrides also record their request in a shared field. Streaming overrides return
 * one-element flows whose content comes from the request, so each assertion shows the value went
 * through the override.
 */
package com.intellij.execution.process.mediator.common.rpc

import com.google.protobuf.Empty
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.runBlocking
import kotlin.test.*

/**
 * Each wrapper hands its request to the bound receiver and returns that receiver's reply.
 */
class CallWrappersTest {
  private val reply = Empty.newBuilder().build()
  // Set by adjustQuota, destroyProcess and writeStream; each test that reads it does so right
  // after its own call, so test order does not matter.
  private var seen: Any? = null

  private val daemon = object : DaemonGrpcKt.DaemonCoroutineImplBase() {
    override suspend fun adjustQuota(request: QuotaOptions) = reply.also { seen = request }
    override fun listenQuotaStateUpdates(request: Empty) = flowOf(QuotaState.newBuilder().setRemainingMs(3).build())
    override suspend fun shutdown(request: Empty) = reply
  }

  @Test fun adjustQuota() = runBlocking {
    val request = QuotaOptions.newBuilder().setDurationMs(5).build()
    // assertSame needs the identical object, so the wrapper must return the override's reply
    // itself.
    assertSame(reply, DaemonCoroutineImplBaseAdjustQuota(daemon)(request))
    assertSame(request, seen)
  }

  @Test fun listenQuotaStateUpdates() = runBlocking {
    assertEquals(3, DaemonCoroutineImplBaseListenQuotaStateUpdates(daemon)(reply).single().remainingMs)
  }

  @Test fun shutdown() = runBlocking { assertSame(reply, DaemonCoroutineImplBaseShutdown(daemon)(Empty.getDefaultInstance())) }

  private val manager = object : ProcessManagerGrpcKt.ProcessManagerCoroutineImplBase() {
    override fun openHandle(request: Empty) = flowOf(OpenHandleReply.newBuilder().setHandleId(1).build())
    // The pid is the number of command entries: one "a" gives pid 1.
    override suspend fun createProcess(request: CreateProcessRequest) =
      CreateProcessReply.newBuilder().setPid(request.commandCount.toLong()).build()
    override suspend fun destroyProcess(request: DestroyProcessRequest) = reply.also { seen = request }
    // The exit code echoes the handle id, so handle 5 gives exit code 5.
    override suspend fun awaitTermination(request: AwaitTerminationRequest) =
      AwaitTerminationReply.newBuilder().setExitCode(request.handleId.toInt()).build()
    // The data is the request's serialized bytes, which readStream compares against.
    override fun readStream(request: ReadStreamRequest) = flowOf(DataChunk.newBuilder().setData(request.toByteString()).build())
    // map is lazy: seen changes only when the returned flow is collected.
    override fun writeStream(requests: Flow<WriteStreamRequest>) = requests.map { seen = it; reply }
  }

  @Test fun openHandle() = runBlocking { assertEquals(1, ProcessManagerOpenHandle(manager)(reply).single().handleId) }

  @Test fun createProcess() = runBlocking { assertEquals(1, ProcessManagerCreateProcess(manager)(CreateProcessRequest.newBuilder().addCommand("a").build()).pid) }

  @Test fun destroyProcess() = runBlocking {
    val request = DestroyProcessRequest.newBuilder().setHandleId(4).build()
    assertSame(reply, ProcessManagerDestroyProcess(manager)(request))
    assertSame(request, seen)
  }

  @Test fun awaitTermination() = runBlocking { assertEquals(5, ProcessManagerAwaitTermination(manager)(AwaitTerminationRequest.newBuilder().setHandleId(5).build()).exitCode) }

  @Test fun readStream() = runBlocking {
    val request = ReadStreamRequest.newBuilder().setFd(1).build()
    assertEquals(request.toByteString(), ProcessManagerReadStream(manager)(request).single().data)
  }

  @Test fun writeStream() = runBlocking {
    val request = WriteStreamRequest.newBuilder().setFd(2).build()
    // single() collects the flow, which sets seen, and fails unless exactly one element arrives.
    assertSame(reply, ProcessManagerWriteStream(manager)(flowOf(request)).single())
    assertSame(request, seen)
  }
}
