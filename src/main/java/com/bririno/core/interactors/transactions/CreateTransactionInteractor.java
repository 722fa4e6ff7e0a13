/*
 * Creates a transaction for a buyer and a product through TransactionRepository and reports the
 * outcome on the event bus. Callers pass both ids to setData before execute. execute then posts a
 * CreateTransactionEvent that holds either the URL returned by the repository or the
 * CreateTransactionException.
 */
package com.bririno.core.interactors.transactions;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.transactions.events.CreateTransactionEvent;
import com.bririno.core.repository.transactions.TransactionRepository;
import com.bririno.core.repository.transactions.exception.CreateTransactionException;

public class CreateTransactionInteractor extends Interactor {

    private final EventBus bus;
    private final TransactionRepository transactionRepository;
    /**
     * Both ids stay 0 until setData is called; execute does not check them.
     */
    private long buyerId;
    private long productId;

    public CreateTransactionInteractor(EventBus bus, TransactionRepository transactionRepository) {
        this.bus = bus;
        this.transactionRepository = transactionRepository;
    }

    public void setData(long buyerId, long productId) {
        this.buyerId = buyerId;
        this.productId = productId;
    }

    @Override
    public void execute() {
        CreateTransactionEvent event = new CreateTransactionEvent();
        try {
            event.setUrl(transactionRepository.createTransaction(buyerId, productId));
        } catch (CreateTransactionException e) {
            event.setError(e);
        }
        // Posted after either branch, so a failed create still produces one event, with the URL
        // left unset and the error set.
        bus.post(event);
    }
}
