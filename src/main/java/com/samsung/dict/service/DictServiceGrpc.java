/*
 * Defines the gRPC contract for the "dict.DictService" service: five method descriptors
 * (Asr2Stream is bidirectional streaming, the other four are unary), client stubs in async,
 * blocking and future styles, and an abstract server base class. On the client side, a stub method
 * opens a call on its channel with the matching descriptor and its own call options, then hands it
 * to a ClientCalls helper. On the server side, bindService pairs each descriptor with a
 * MethodHandlers tagged by a METHODID constant, and the handler's switch forwards each incoming
 * call to the overridable method on DictServiceImplBase. All descriptors are static, built on
 * first use under the class lock and then shared by stubs, the server binding and the service
 * descriptor.
 */
package com.samsung.dict.service;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncBidiStreamingCall;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncBidiStreamingCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

import com.samsung.dict.analytics.AnalyticsRequest;
import com.samsung.dict.analytics.AnalyticsResponse;
import com.samsung.dict.asr2.Asr2Request;
import com.samsung.dict.asr2.Asr2Response;
import com.samsung.dict.healthCheck.HealthCheckRequest;
import com.samsung.dict.healthCheck.HealthCheckResponse;
import com.samsung.dict.metrics.MetricsRequest;
import com.samsung.dict.metrics.MetricsResponse;
import com.samsung.dict.serverInfo.ServerInfoRequest;
import com.samsung.dict.serverInfo.ServerInfoResponse;

public final class DictServiceGrpc {

  /**
   * The private constructor leaves the outer class as a static holder; only the nested stubs, the
   * base class and the handlers are ever instantiated.
   */
  private DictServiceGrpc() {}

  /**
   * getServiceDescriptor uses this constant, but each method descriptor below repeats the literal
   * "dict.DictService", so renaming the service means changing both.
   */
  public static final String SERVICE_NAME = "dict.DictService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<Asr2Request,
      Asr2Response> getAsr2StreamMethod;

  /**
   * Lazily builds and caches the Asr2Stream descriptor with double-checked locking, so every
   * caller after the first gets the same instance without taking the lock.
   */
  public static io.grpc.MethodDescriptor<Asr2Request,
      Asr2Response> getAsr2StreamMethod() {
    io.grpc.MethodDescriptor<Asr2Request, Asr2Response> getAsr2StreamMethod;
    // Fast path: one volatile read into a local, with no lock once the descriptor exists.
    if ((getAsr2StreamMethod = DictServiceGrpc.getAsr2StreamMethod) == null) {
      synchronized (DictServiceGrpc.class) {
        // The field is checked again inside the lock because another thread may have built the
        // descriptor while this one waited; without the check, two different descriptor instances
        // could be published.
        if ((getAsr2StreamMethod = DictServiceGrpc.getAsr2StreamMethod) == null) {
          // Both the field and the local are assigned, so the return reads the local and does not
          // read the volatile field a second time. BIDI_STREAMING lets each side send any number
          // of messages. The full name becomes "dict.DictService/Asr2Stream". The lite marshallers
          // use the default instances' parsers to decode bytes.
          DictServiceGrpc.getAsr2StreamMethod = getAsr2StreamMethod =
              io.grpc.MethodDescriptor.<Asr2Request, Asr2Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(generateFullMethodName(
                  "dict.DictService", "Asr2Stream"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Asr2Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Asr2Response.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAsr2StreamMethod;
  }

  private static volatile io.grpc.MethodDescriptor<HealthCheckRequest,
      HealthCheckResponse> getHealthCheckMethod;

  /**
   * Same lazy, lock-guarded construction as the Asr2Stream getter, here for the unary HealthCheck
   * call, which has exactly one request and one response.
   */
  public static io.grpc.MethodDescriptor<HealthCheckRequest,
      HealthCheckResponse> getHealthCheckMethod() {
    io.grpc.MethodDescriptor<HealthCheckRequest, HealthCheckResponse> getHealthCheckMethod;
    if ((getHealthCheckMethod = DictServiceGrpc.getHealthCheckMethod) == null) {
      synchronized (DictServiceGrpc.class) {
        if ((getHealthCheckMethod = DictServiceGrpc.getHealthCheckMethod) == null) {
          DictServiceGrpc.getHealthCheckMethod = getHealthCheckMethod =
              io.grpc.MethodDescriptor.<HealthCheckRequest, HealthCheckResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "dict.DictService", "HealthCheck"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  HealthCheckRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  HealthCheckResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getHealthCheckMethod;
  }

  private static volatile io.grpc.MethodDescriptor<MetricsRequest,
      MetricsResponse> getMetricsMethod;

  /**
   * Same lazy pattern, for the unary "dict.DictService/Metrics" descriptor.
   */
  public static io.grpc.MethodDescriptor<MetricsRequest,
      MetricsResponse> getMetricsMethod() {
    io.grpc.MethodDescriptor<MetricsRequest, MetricsResponse> getMetricsMethod;
    if ((getMetricsMethod = DictServiceGrpc.getMetricsMethod) == null) {
      synchronized (DictServiceGrpc.class) {
        if ((getMetricsMethod = DictServiceGrpc.getMetricsMethod) == null) {
          DictServiceGrpc.getMetricsMethod = getMetricsMethod =
              io.grpc.MethodDescriptor.<MetricsRequest, MetricsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "dict.DictService", "Metrics"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  MetricsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  MetricsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getMetricsMethod;
  }

  private static volatile io.grpc.MethodDescriptor<AnalyticsRequest,
      AnalyticsResponse> getAnalyticsMethod;

  /**
   * Same lazy pattern, for the unary "dict.DictService/Analytics" descriptor.
   */
  public static io.grpc.MethodDescriptor<AnalyticsRequest,
      AnalyticsResponse> getAnalyticsMethod() {
    io.grpc.MethodDescriptor<AnalyticsRequest, AnalyticsResponse> getAnalyticsMethod;
    if ((getAnalyticsMethod = DictServiceGrpc.getAnalyticsMethod) == null) {
      synchronized (DictServiceGrpc.class) {
        if ((getAnalyticsMethod = DictServiceGrpc.getAnalyticsMethod) == null) {
          DictServiceGrpc.getAnalyticsMethod = getAnalyticsMethod =
              io.grpc.MethodDescriptor.<AnalyticsRequest, AnalyticsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "dict.DictService", "Analytics"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AnalyticsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AnalyticsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAnalyticsMethod;
  }

  private static volatile io.grpc.MethodDescriptor<ServerInfoRequest,
      ServerInfoResponse> getServerInfoMethod;

  /**
   * Same lazy pattern, for the unary "dict.DictService/ServerInfo" descriptor.
   */
  public static io.grpc.MethodDescriptor<ServerInfoRequest,
      ServerInfoResponse> getServerInfoMethod() {
    io.grpc.MethodDescriptor<ServerInfoRequest, ServerInfoResponse> getServerInfoMethod;
    if ((getServerInfoMethod = DictServiceGrpc.getServerInfoMethod) == null) {
      synchronized (DictServiceGrpc.class) {
        if ((getServerInfoMethod = DictServiceGrpc.getServerInfoMethod) == null) {
          DictServiceGrpc.getServerInfoMethod = getServerInfoMethod =
              io.grpc.MethodDescriptor.<ServerInfoRequest, ServerInfoResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "dict.DictService", "ServerInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ServerInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ServerInfoResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getServerInfoMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static DictServiceStub newStub(io.grpc.Channel channel) {
    // This is the only stub type that exposes asr2Stream; the blocking and future stubs here offer
    // just the four unary methods.
    return new DictServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static DictServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Each call blocks the calling thread until the single response arrives or the call fails.
    return new DictServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static DictServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Each call returns at once with a future that completes with the response or fails with the
    // call's status.
    return new DictServiceFutureStub(channel);
  }

  /**
   * A server implementation extends this class and overrides the calls it supports. Any call left
   * as is answers the client with an UNIMPLEMENTED status.
   */
  public static abstract class DictServiceImplBase implements io.grpc.BindableService {

    public io.grpc.stub.StreamObserver<Asr2Request> asr2Stream(
        io.grpc.stub.StreamObserver<Asr2Response> responseObserver) {
      // The returned request observer ignores incoming client messages, because the call has
      // already been closed as UNIMPLEMENTED.
      return asyncUnimplementedStreamingCall(getAsr2StreamMethod(), responseObserver);
    }

    public void healthCheck(HealthCheckRequest request,
        io.grpc.stub.StreamObserver<HealthCheckResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getHealthCheckMethod(), responseObserver);
    }

    public void metrics(MetricsRequest request,
        io.grpc.stub.StreamObserver<MetricsResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getMetricsMethod(), responseObserver);
    }

    public void analytics(AnalyticsRequest request,
        io.grpc.stub.StreamObserver<AnalyticsResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getAnalyticsMethod(), responseObserver);
    }

    public void serverInfo(ServerInfoRequest request,
        io.grpc.stub.StreamObserver<ServerInfoResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getServerInfoMethod(), responseObserver);
    }

    /**
     * This method is final, so subclasses cannot change the wiring. asyncBidiStreamingCall makes
     * the server use the streaming invoke overload of MethodHandlers, and asyncUnaryCall uses the
     * unary one. The methods added here have to match those listed by getServiceDescriptor, since
     * the definition is built from that descriptor.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getAsr2StreamMethod(),
            asyncBidiStreamingCall(
              new MethodHandlers<
                Asr2Request,
                Asr2Response>(
                  this, METHODID_ASR2STREAM)))
          .addMethod(
            getHealthCheckMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                HealthCheckRequest,
                HealthCheckResponse>(
                  this, METHODID_HEALTH_CHECK)))
          .addMethod(
            getMetricsMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                MetricsRequest,
                MetricsResponse>(
                  this, METHODID_METRICS)))
          .addMethod(
            getAnalyticsMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                AnalyticsRequest,
                AnalyticsResponse>(
                  this, METHODID_ANALYTICS)))
          .addMethod(
            getServerInfoMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                ServerInfoRequest,
                ServerInfoResponse>(
                  this, METHODID_SERVER_INFO)))
          .build();
    }
  }

  /**
   * Asynchronous stub: calls return immediately and results are delivered to the caller's
   * StreamObserver. Stub instances are not changed after creation: withDeadline and similar
   * AbstractStub methods go through build to create a copy.
   */
  public static final class DictServiceStub extends io.grpc.stub.AbstractStub<DictServiceStub> {
    private DictServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private DictServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this to make a copy that shares the channel but carries new call options.
     */
    @java.lang.Override
    protected DictServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new DictServiceStub(channel, callOptions);
    }

    /**
     * Returns the observer for outgoing Asr2Request messages. The caller sends with onNext and
     * ends its side with onCompleted, while server replies arrive on responseObserver.
     */
    public io.grpc.stub.StreamObserver<Asr2Request> asr2Stream(
        io.grpc.stub.StreamObserver<Asr2Response> responseObserver) {
      return asyncBidiStreamingCall(
          getChannel().newCall(getAsr2StreamMethod(), getCallOptions()), responseObserver);
    }

    public void healthCheck(HealthCheckRequest request,
        io.grpc.stub.StreamObserver<HealthCheckResponse> responseObserver) {
      // Each invocation opens a fresh ClientCall with the stub's current options, so a deadline
      // set through a with* copy applies only to calls made on that copy.
      asyncUnaryCall(
          getChannel().newCall(getHealthCheckMethod(), getCallOptions()), request, responseObserver);
    }

    public void metrics(MetricsRequest request,
        io.grpc.stub.StreamObserver<MetricsResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getMetricsMethod(), getCallOptions()), request, responseObserver);
    }

    public void analytics(AnalyticsRequest request,
        io.grpc.stub.StreamObserver<AnalyticsResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getAnalyticsMethod(), getCallOptions()), request, responseObserver);
    }

    public void serverInfo(ServerInfoRequest request,
        io.grpc.stub.StreamObserver<ServerInfoResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getServerInfoMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking stub: a failed call reaches the caller as a StatusRuntimeException from
   * blockingUnaryCall rather than as a return value.
   */
  public static final class DictServiceBlockingStub extends io.grpc.stub.AbstractStub<DictServiceBlockingStub> {
    private DictServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private DictServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected DictServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new DictServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks until the server replies. The channel, the descriptor and this stub's options are
     * passed straight through.
     */
    public HealthCheckResponse healthCheck(HealthCheckRequest request) {
      return blockingUnaryCall(
          getChannel(), getHealthCheckMethod(), getCallOptions(), request);
    }

    public MetricsResponse metrics(MetricsRequest request) {
      return blockingUnaryCall(
          getChannel(), getMetricsMethod(), getCallOptions(), request);
    }

    public AnalyticsResponse analytics(AnalyticsRequest request) {
      return blockingUnaryCall(
          getChannel(), getAnalyticsMethod(), getCallOptions(), request);
    }

    public ServerInfoResponse serverInfo(ServerInfoRequest request) {
      return blockingUnaryCall(
          getChannel(), getServerInfoMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future stub, for callers that compose results as Guava ListenableFutures.
   */
  public static final class DictServiceFutureStub extends io.grpc.stub.AbstractStub<DictServiceFutureStub> {
    private DictServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private DictServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected DictServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new DictServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<HealthCheckResponse> healthCheck(
        HealthCheckRequest request) {
      // The returned future can be cancelled, which cancels the underlying call.
      return futureUnaryCall(
          getChannel().newCall(getHealthCheckMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<MetricsResponse> metrics(
        MetricsRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getMetricsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<AnalyticsResponse> analytics(
        AnalyticsRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getAnalyticsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ServerInfoResponse> serverInfo(
        ServerInfoRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getServerInfoMethod(), getCallOptions()), request);
    }
  }

  /**
   * Each handler id must be unique and must appear as a case in the invoke overload that
   * bindService routes it to. Ids 0 to 3 go through the unary overload and id 4 goes through the
   * streaming one.
   */
  private static final int METHODID_HEALTH_CHECK = 0;
  private static final int METHODID_METRICS = 1;
  private static final int METHODID_ANALYTICS = 2;
  private static final int METHODID_SERVER_INFO = 3;
  private static final int METHODID_ASR2STREAM = 4;

  /**
   * A single class implements all four ServerCalls handler interfaces, so the same type can be
   * passed to either asyncUnaryCall or asyncBidiStreamingCall. Each instance is fixed to one RPC
   * by methodId and forwards to the shared serviceImpl.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final DictServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(DictServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Used for the unary calls. The unchecked casts hold because bindService pairs each id with
     * the descriptor whose request and response types match the case.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_HEALTH_CHECK:
          serviceImpl.healthCheck((HealthCheckRequest) request,
              (io.grpc.stub.StreamObserver<HealthCheckResponse>) responseObserver);
          break;
        case METHODID_METRICS:
          serviceImpl.metrics((MetricsRequest) request,
              (io.grpc.stub.StreamObserver<MetricsResponse>) responseObserver);
          break;
        case METHODID_ANALYTICS:
          serviceImpl.analytics((AnalyticsRequest) request,
              (io.grpc.stub.StreamObserver<AnalyticsResponse>) responseObserver);
          break;
        case METHODID_SERVER_INFO:
          serviceImpl.serverInfo((ServerInfoRequest) request,
              (io.grpc.stub.StreamObserver<ServerInfoResponse>) responseObserver);
          break;
        // This branch is reached when an id is sent to the wrong overload, for example
        // METHODID_ASR2STREAM here.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Used for Asr2Stream. It returns the implementation's observer, which receives the client's
     * messages for the life of the stream.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_ASR2STREAM:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.asr2Stream(
              (io.grpc.stub.StreamObserver<Asr2Response>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached service descriptor, built lazily under the same class lock as the method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (DictServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Each getter called here may build its own descriptor first, and that re-enters the
          // same class monitor already held. Java monitors are reentrant, so this does not
          // deadlock.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getAsr2StreamMethod())
              .addMethod(getHealthCheckMethod())
              .addMethod(getMetricsMethod())
              .addMethod(getAnalyticsMethod())
              .addMethod(getServerInfoMethod())
              .build();
        }
      }
    }
    return result;
  }
}
