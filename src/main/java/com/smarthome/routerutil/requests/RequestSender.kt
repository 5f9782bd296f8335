package com.smarthome.routerutil.requests

import com.smarthome.routerutil.converter.ResponseParser
import com.smarthome.routerutil.mqttclient.AbstractMqttApiClient
import com.smarthome.routerutil.responses.BaseResponse
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class RequestSender(
    private val mqttApiClient: AbstractMqttApiClient,
    private val responseParser: ResponseParser
) : Stoppable {

    /**
     * incrementAndGet makes the first call id 1 and keeps ids distinct across concurrent sends.
     */
    private val lastCallId = AtomicInteger(0)

    private var responsesSubscription: Disposable? = null
    private val responsesSubject = PublishSubject.create<BaseResponse>()

    /**
     * Every parsed response is multicast to all pending requests; a message that fails to parse
     * is skipped, and the response stream is subscribed again after an error.
     */
    override fun start() {
        responsesSubscription = mqttApiClient.observeResponses()
            .flatMapMaybe { message ->
                Maybe.fromCallable { responseParser.parse(message) }
                    .doOnError { it.printStackTrace() }
                    .onErrorComplete()
            }
            // an error on the response stream subscribes to it again
            .retry()
            .subscribe(responsesSubject::onNext, {})
    }

    override fun stop() {
        responsesSubscription?.dispose()
    }

    fun <T : BaseResponse> sendRequest(request: BaseRequest<T>): Single<T> {
        // The request is published only once the filter listens on the subject, so a fast reply
        // is not missed. A failed publish is not an error here: the request then times out.
        return responsesSubject
            .filter { it.callId == request.callId }
            .mergeWith(Completable.defer { mqttApiClient.sendRequest(request).onErrorComplete() })
            .take(1)
            .singleOrError()
            .timeout(request.requestTimeOut, TimeUnit.SECONDS)
            .cast(request.getResponseClass())
            .doOnSubscribe {
                // The id is assigned only on subscribe, so subscribing to one Single twice
                // re-sends with a new id.
                request.callId = lastCallId.incrementAndGet()
                responseParser.addAssociation(request.callId, request.getResponseClass())
            }
            .doOnError { it.printStackTrace() }
            .doFinally {
                // Runs on success, error, timeout or dispose, so parser associations do not pile
                // up.
                responseParser.removeAssociation(request.callId)
            }
    }
}
