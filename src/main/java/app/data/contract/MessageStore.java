package app.data.contract;

import com.galsato.eventelling.edprhs.data.model.Message;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public interface MessageStore {
    Single<List<Message>> findAll();
    Completable save(Message messages);
    /**
     * Both overloads exist, so an argument typed as ArrayList binds to this more specific version,
     * not the List one.
     */
    Completable saveAll(ArrayList<Message> messages);
    Completable saveAll(List<Message> messages);
    Completable deleteById(int id);
    Completable deleteAll();
}
